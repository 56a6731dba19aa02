/*
 * Shows a meal plan's name and price, read from the launching intent, and lets the user pick
 * WeChat or Alipay before paying. onCreate inflates the layout and binds the views. initView then
 * injects the presenter, wires the click listeners and asks the presenter for order info using the
 * meal's id, its money and the app token. Choosing a payment row swaps the two selection icons and
 * flips modePay, and the pay button branches on that flag. Alipay results arrive on mHandler,
 * which closes the screen with PAY_OK on success.
 */
package com.example.orangeschool.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.PayResult;
import com.example.orangeschool.model.bean.MealDetailsBean;
import com.example.orangeschool.presenter.MealActivityPresenter;
import com.example.orangeschool.view.component.DaggerMealActivityComponent;
import com.example.orangeschool.view.module.MealActivityModule;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

public class MealActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Result code returned to the caller on a successful payment. MealStateActivity checks it
     * against its own PAY_OK of 1, so the two values must stay equal; a back press yields
     * Android's RESULT_CANCELED, which is 0.
     */
    private static final int PAY_OK=1;

    @InjectView(R.id.activity_meal_back)
    ImageView back;
    @InjectView(R.id.meal_wechat)
    RelativeLayout mealWechat;
    @InjectView(R.id.meal_alipay)
    RelativeLayout mealAlipay;
    @InjectView(R.id.meal_wechat_select)
    ImageView mealWechatSelect;
    @InjectView(R.id.meal_alipay_select)
    ImageView mealAlipaySelect;
    @InjectView(R.id.meal_pay)
    Button mealPay;
    @InjectView(R.id.meal_name)
    TextView name;
    @InjectView(R.id.meal_money)
    TextView money;

    @Inject
    MealActivityPresenter presenter;

    /**
     * True means WeChat is chosen and false means Alipay. It starts true, so pressing pay without
     * touching either row takes the WeChat branch.
     */
    private boolean modePay=true;
    /**
     * Read once from the intent in initView. The extra must be present, because its getters are
     * called straight away.
     */
    private MealDetailsBean mealDetails;
    public IWXAPI api;
    /**
     * Created in a field initializer, so it binds to the looper of the thread that constructs the
     * activity, the main thread. handleMessage therefore runs there and may touch views.
     */
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MealActivityPresenter.SDK_PAY_FLAG:
                    // The presenter's SDK_PAY_FLAG message carries PayTask's Map<String,String> in
                    // obj; any other type throws ClassCastException here.
                    PayResult payResult=new PayResult((Map<String,String>)msg.obj);
                    payResult.getResult();
                    // Only resultStatus "9000" counts as success. Any other status, including null
                    // (TextUtils.equals handles null), gets the failure toast and the screen stays
                    // open.
                    if(TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        Toast.makeText(MealActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // setResult must come before finish so the code reaches
                        // MealStateActivity.onActivityResult. The return skips the failure toast
                        // below.
                        setResult(PAY_OK);
                        finish();
                        return ;
                    }
                    Toast.makeText(MealActivity.this, "支付失败",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal);
        // Binding needs the views that setContentView inflated, and initView uses the bound
        // fields, hence this order.
        ButterKnife.inject(this);
        initView();
    }
    private void initView(){
        // Injection comes first: presenter stays null until inject runs, and the last line of this
        // method calls it.
        DaggerMealActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .mealActivityModule(new MealActivityModule(this))
                .build().inject(this);
        //注册微信支付得appid
        api= WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        back.setOnClickListener(this);
        mealWechat.setOnClickListener(this);
        mealAlipay.setOnClickListener(this);
        mealPay.setOnClickListener(this);
        mealDetails=getIntent().getParcelableExtra("mealDetails");
        // Example: name "Basic", unit "月" and money 30 give "Basic 月套餐 30元".
        name.setText(mealDetails.getMealName()+" "+mealDetails.getChargTypeUnit()+"套餐 "+mealDetails.getMoney()+"元");
        money.setText("￥"+mealDetails.getMoney());
        // The numeric id and the meal's money are sent as strings, so 12 becomes "12".
        presenter.getOrderInfo(mealDetails.getId()+"",mealDetails.getMoney()+"",MyApplication.get(this).token);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_meal_back:
                finish();
                break;
            case R.id.meal_wechat:
                // Each row sets its own icon to meal_select1 and the other row's icon to
                // meal_select2, so only one row shows as picked.
                mealWechatSelect.setImageResource(R.mipmap.meal_select1);
                mealAlipaySelect.setImageResource(R.mipmap.meal_select2);
                modePay=true;
                break;
            case R.id.meal_alipay:
                mealAlipaySelect.setImageResource(R.mipmap.meal_select1);
                mealWechatSelect.setImageResource(R.mipmap.meal_select2);
                modePay=false;
                break;
            case R.id.meal_pay:
                // The WeChat branch only shows a toast. The Alipay branch hands off to the
                // presenter, and its outcome comes back through mHandler.
                if(modePay){
                    Toast.makeText(this,"微信支付",Toast.LENGTH_SHORT).show();
                }else{
                    presenter.payAlipay();
                }
                break;
        }
    }
}
