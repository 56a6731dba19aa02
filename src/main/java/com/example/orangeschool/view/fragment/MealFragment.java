/*
 * Shows the meals of a region in a ListView through MealAdapter, backed by the list field that
 * getMealList replaces. onCreateView injects the presenter, attaches the adapter and listeners,
 * then asks the presenter for the region list with the current token. Tapping the location starts
 * AreaActivity for a result. The result updates the label and MyApplication.regionId, then
 * requests that region's meals. Tapping a meal opens MealStateActivity with its id when logged in,
 * or LoginActivity otherwise.
 */
package com.example.orangeschool.view.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.MealBean;
import com.example.orangeschool.presenter.MealFragmentPresenter;
import com.example.orangeschool.presenter.adapter.MealAdapter;
import com.example.orangeschool.view.AreaActivity;
import com.example.orangeschool.view.LoginActivity;
import com.example.orangeschool.view.MealStateActivity;
import com.example.orangeschool.view.component.DaggerMealFragmentComponent;
import com.example.orangeschool.view.module.MealFragmentModule;

import java.util.List;

import javax.inject.Inject;

/**
 * "Meal" tab: the meals of the chosen region. The location opens AreaActivity, a meal opens
 * MealStateActivity (LoginActivity when logged out).
 */
public class MealFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Request code matched in onActivityResult; the result code 1 checked there is a separate
     * value.
     */
    private static final int AREA_CODE = 1;

    @Inject
    MealFragmentPresenter presenter;

    private TextView location;
    private MealAdapter adapter;
    /**
     * Null until getMealList runs; the adapter and item clicks both rely on it.
     */
    private List<MealBean.DataBean> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meal, container, false);
        location = view.findViewById(R.id.fragment_meal_location);
        ListView listView = view.findViewById(R.id.fragment_meal_lv);

        // Injection runs before any presenter call below, so presenter is set when getRegionList
        // is invoked.
        DaggerMealFragmentComponent.builder()
                .appComponent(MyApplication.get(getActivity()).getAppComponent())
                .mealFragmentModule(new MealFragmentModule(this))
                .build()
                .inject(this);

        location.setOnClickListener(this);
        // On first creation list is still null, and the adapter receives it as is until updateItem
        // supplies data.
        adapter = new MealAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Only the region list is requested at start; meals are requested once an area result
        // arrives.
        presenter.getRegionList(MyApplication.get(getActivity()).token);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the location label uses this listener, so every click here means choosing an area.
        startActivityForResult(new Intent(getActivity(), AreaActivity.class), AREA_CODE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null token means logged out: login opens instead and the meal is not shown.
        if (MyApplication.get(getActivity()).token == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        Intent intent = new Intent(getActivity(), MealStateActivity.class);
        // position indexes the list field, which matches the adapter's data only because
        // getMealList updates both together.
        intent.putExtra("id", list.get(position).getId());
        startActivity(intent);
    }

    /**
     * AreaActivity answers result code 1 with the region's name and id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or other results are ignored, and data is only read once both codes match.
        if (requestCode == AREA_CODE && resultCode == 1) {
            MyApplication application = MyApplication.get(getActivity());
            getLocationResult(data.getStringExtra("areaLocationName"));
            // If the id extra is missing, the stored id serves as default. For example, with
            // regionId 3 it stays 3, and the meal request below uses region 3 again.
            application.regionId = data.getIntExtra("areaLocationId", application.regionId);
            // Meals are fetched after regionId is saved, so the request uses the newly chosen
            // region.
            presenter.getMeal(application.regionId, application.token);
        }
    }

    public void getLocationResult(String name) {
        // Only sets the text; the region id is handled separately in onActivityResult.
        location.setText(name);
    }

    public void getMealList(List<MealBean.DataBean> list) {
        // The reference is kept rather than copied, so item clicks read the same list the adapter
        // was given.
        this.list = list;
        adapter.updateItem(list);
    }
}
