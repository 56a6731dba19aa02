/*
 * Shows the user's payment list under three tabs: date, meal and money. initView injects the
 * presenter, attaches a BillAdapter and sends an initial "createTime" query. Each tab click sends
 * its own query key and highlights the tapped tab. getBillResponse swaps the received pay list
 * into the adapter.
 */
package com.example.orangeschool.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.BillBean;
import com.example.orangeschool.presenter.BillActivityPresenter;
import com.example.orangeschool.presenter.adapter.BillAdapter;
import com.example.orangeschool.view.component.DaggerBillActivityComponent;
import com.example.orangeschool.view.module.BillActivityModule;

import java.util.List;

import javax.inject.Inject;

/**
 * 账单导航
 */

public class BillActivity extends AppCompatActivity implements View.OnClickListener {
    @InjectView(R.id.activity_bill_back)
    ImageView back;
    @InjectView(R.id.activity_bill_date)
    TextView date;
    @InjectView(R.id.activity_bill_meal)
    TextView meal;
    @InjectView(R.id.activity_bill_money)
    TextView money;
    @InjectView(R.id.activity_bill_listview)
    ListView listview;

    /**
     * Created once in initView; later data reaches it only through updateItem.
     */
    private BillAdapter billAdapter;
    private List<BillBean.PayListBean> list;


    @Inject
    BillActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        ButterKnife.inject(this);
        initView();
    }

    private void initView(){
        DaggerBillActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .billActivityModule(new BillActivityModule(this))
                .build()
                .inject(this);

        back.setOnClickListener(this);
        date.setOnClickListener(this);
        meal.setOnClickListener(this);
        money.setOnClickListener(this);

        // list is still null at this point, so the adapter starts without data until
        // getBillResponse supplies a list.
        billAdapter = new BillAdapter(this,list);
        listview.setAdapter(billAdapter);
        // The initial key matches the date tab, which is the one a click on date would request.
        presenter.queryMyPays(MyApplication.get(this).token,"createTime");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_bill_back:
                finish();
                break;
            // Each tab sends its own key ("createTime", "meal" or "money"). It then gives itself
            // the color_background_lines background and the other two color_text, so exactly one
            // tab is marked.
            case R.id.activity_bill_date:
                presenter.queryMyPays(MyApplication.get(this).token,"createTime");
                date.setBackground(getResources().getDrawable(R.color.color_background_lines));
                meal.setBackground(getResources().getDrawable(R.color.color_text));
                money.setBackground(getResources().getDrawable(R.color.color_text));
                break;
            case R.id.activity_bill_meal:
                presenter.queryMyPays(MyApplication.get(this).token,"meal");
                meal.setBackground(getResources().getDrawable(R.color.color_background_lines));
                date.setBackground(getResources().getDrawable(R.color.color_text));
                money.setBackground(getResources().getDrawable(R.color.color_text));
                break;
            case R.id.activity_bill_money:
                presenter.queryMyPays(MyApplication.get(this).token,"money");
                money.setBackground(getResources().getDrawable(R.color.color_background_lines));
                meal.setBackground(getResources().getDrawable(R.color.color_text));
                date.setBackground(getResources().getDrawable(R.color.color_text));
                break;
        }
    }

    /**
     * Replaces list with billBean's pay list as a whole and passes it to the adapter. Rows are not
     * merged with the previous list.
     */
    public void getBillResponse(BillBean billBean){
        list = billBean.getPayList();
        billAdapter.updateItem(list);
    }
}
