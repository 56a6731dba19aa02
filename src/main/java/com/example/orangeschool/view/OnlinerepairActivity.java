/*
 * Shows the user's fault reports and reloads them whenever the screen comes back into view.
 * initView injects the presenter, wires the back and add buttons, attaches an OnlinerepairAdapter
 * and requests reports with the arguments 0 and 100 and the token. getRepairRequest stores the
 * returned list and hands it to the adapter. The add button opens AddrepairActivity, and onRestart
 * repeats the same request when the user returns.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.RepairBean;
import com.example.orangeschool.presenter.OnlinerepairActivityPresenter;
import com.example.orangeschool.presenter.adapter.OnlinerepairAdapter;
import com.example.orangeschool.view.component.DaggerOnlinerepairActivityComponent;
import com.example.orangeschool.view.module.OnlinerepairActivityModule;

import java.util.List;

import javax.inject.Inject;

public class OnlinerepairActivity extends AppCompatActivity implements View.OnClickListener{

    @InjectView(R.id.onlinerepair_add)
    ImageView onlinerepairAdd;
    @InjectView(R.id.onlinerepair_back)
    ImageView back;
    @InjectView(R.id.onlinerepair_listview)
    ListView listView;
    /**
     * Still unassigned, and so null, when the adapter is built; getRepairRequest replaces it with
     * each response's list.
     */
    private List<RepairBean.FaultReportModelBean> list;
    private OnlinerepairAdapter adapter;
    @Inject
    OnlinerepairActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinerepair);
        ButterKnife.inject(this);
        initView();
    }
    private void initView(){
        DaggerOnlinerepairActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .onlinerepairActivityModule(new OnlinerepairActivityModule(this))
                .build().inject(this);

        back.setOnClickListener(this);
        onlinerepairAdd.setOnClickListener(this);
        // The adapter receives the list field as it stands now; later data reaches it only through
        // updateItem.
        adapter=new OnlinerepairAdapter(this,list);
        listView.setAdapter(adapter);
        // Issued after adapter is assigned. getRepairRequest calls updateItem on the adapter, so
        // it must already exist when a response lands.
        presenter.myFaultReport(0,100,MyApplication.get(this).token);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.onlinerepair_back:
                finish();
                break;
            case R.id.onlinerepair_add:
                startActivity(new Intent(this,AddrepairActivity.class));
                break;
        }
    }
    /**
     * Callback from the presenter. It keeps the response's list in the field and passes the same
     * list to the adapter.
     */
    public void getRepairRequest(RepairBean repairBean) {
        list=repairBean.getFaultReportModel();
        adapter.updateItem(list);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.myFaultReport(0,100,MyApplication.get(this).token);
    }
}
