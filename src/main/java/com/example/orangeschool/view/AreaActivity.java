/*
 * Screen listing regions for the user to pick one. onCreate binds the views, injects the
 * presenter, wires the clicks, attaches an adapter and asks the presenter for the region list with
 * the app token. The presenter's answer comes back through getListResponse, which stores the list
 * and refreshes the adapter. A tap marks its row with a check icon and records its position in
 * MyApplication.areaPosition. Leaving the screen reads that position back and returns the chosen
 * name and id. The search icon and cancel label only swap which of two layouts is shown.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.AreaBean;
import com.example.orangeschool.presenter.AreaActivityPresenter;
import com.example.orangeschool.presenter.AreaAdapter;
import com.example.orangeschool.view.component.DaggerAreaActivityComponent;
import com.example.orangeschool.view.module.AreaActivityModule;

import java.util.List;

import javax.inject.Inject;

public class AreaActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.area_back)
    ImageView back;
    @InjectView(R.id.area_btn)
    ImageView btn;

    @InjectView(R.id.area_lv)
    ListView listView;
    @InjectView(R.id.area_cancel)
    TextView cancel;

    @InjectView(R.id.area_layout)
    LinearLayout layout;
    @InjectView(R.id.area_search_layout)
    LinearLayout searchLayout;

    private List<AreaBean.ListBean> list;
    private AreaAdapter adapter;

    @Inject
    AreaActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        ButterKnife.inject(this);
        initView();
    }

    private void initView(){
        DaggerAreaActivityComponent.builder().appComponent(MyApplication.get(this).getAppComponent())
                .areaActivityModule(new AreaActivityModule(this)).build().inject(this);

        back.setOnClickListener(this);
        btn.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // list is still null at this point, so the adapter starts empty and is filled later
        // through updateItem.
        adapter = new AreaAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // The request comes after the adapter exists, because the response path calls
        // adapter.updateItem.
        presenter.getRegionList(MyApplication.get(this).token);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.area_back:
                onBackPressed();
                break;
            case R.id.area_btn:
                // The search icon hides the normal layout and shows the search layout, and the
                // cancel label reverses that swap.
                layout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.area_cancel:
                layout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
                break;
        }
    }

    public void getListResponse(List<AreaBean.ListBean> list){
        this.list = list;
        adapter.updateItem(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MyApplication.get(this).areaPosition = position;
        // Only the visible rows exist as child views; map each back to its list position
        int first = parent.getFirstVisiblePosition();
        for(int i=0; i<parent.getChildCount(); i++){
            ImageView iv = parent.getChildAt(i).findViewById(R.id.activity_area_item_select);
            // With first visible position 10 and a tap at position 12, only child index 2 shows
            // the check icon and every other visible row hides it.
            if(position == first + i){
                iv.setVisibility(View.VISIBLE);
            }else{
                iv.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Also the back icon's path. The selected index lives in MyApplication rather than here;
        // before the list has arrived, or when it holds no such position, the screen closes with
        // no choice.
        if (list != null && MyApplication.get(this).areaPosition < list.size()) {
            intent.putExtra("areaLocationName", list.get(MyApplication.get(this).areaPosition).getName());
            intent.putExtra("areaLocationId", list.get(MyApplication.get(this).areaPosition).getId());
            // The caller receives result code 1 with both extras. When no position matches, no
            // result is set, so the caller sees the default canceled result.
            setResult(1, intent);
        }
        finish();
    }
}
