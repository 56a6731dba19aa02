/*
 * Lists the user's news items. initView injects the presenter, wires the clicks, requests news
 * with the token and the arguments "0" and "10", then puts a fresh adapter on the list view.
 * getNewsResponse pushes the returned list into that adapter. The mynews row opens
 * NewsDetailsActivity, and back finishes the screen.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.MyNewsBean;
import com.example.orangeschool.presenter.MyNewsActivityPresenter;
import com.example.orangeschool.presenter.adapter.MyNewsAdapter;
import com.example.orangeschool.view.component.DaggerMyNewsActivityComponent;
import com.example.orangeschool.view.module.MyNewsActivityModule;

import javax.inject.Inject;

public class MyNewsActivity extends AppCompatActivity implements View.OnClickListener{
    @InjectView(R.id.mynews)
    RelativeLayout mynews;
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.activity_mynews_lv)
    ListView listView;
    private MyNewsAdapter myNewsAdapter;

    @Inject
    MyNewsActivityPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mynews);
        ButterKnife.inject(this);
        initView();
    }
    private void initView() {
        DaggerMyNewsActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .myNewsActivityModule(new MyNewsActivityModule(this))
                .build().inject(this);
        // The mynews row and the back icon share this activity as their listener; onClick tells
        // them apart by view id.
        mynews.setOnClickListener(this);
        back.setOnClickListener(this);

        presenter.myNews(MyApplication.get(this).token,"0","10");
        // myNewsAdapter must be set before getNewsResponse runs, since that method calls
        // updateItem on it.
        myNewsAdapter=new MyNewsAdapter();
        listView.setAdapter(myNewsAdapter);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.mynews:
                startActivity(new Intent(this,NewsDetailsActivity.class));
                break;
        }
    }

    /**
     * Callback from the presenter. It replaces the adapter's items with the list from the response
     * through updateItem.
     */
    public void getNewsResponse(MyNewsBean myNewsBean) {
        myNewsAdapter.updateItem(myNewsBean.getList());
    }
}
