/*
 * Shows one meal plan and makes buying it depend on the user's verification status. initView
 * injects the presenter, wires the back and pay buttons, requests the user record and reads the
 * plan id from the intent. When the user record arrives, getUserResponse stores the authentication
 * value and, if an id was given, requests the plan details; getMealDetails then writes those
 * details into the views. Pressing pay with status 1 opens MealActivity for a result, and a PAY_OK
 * result relabels the button and makes it unclickable.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.MealDetailsBean;
import com.example.orangeschool.model.bean.UserBean;
import com.example.orangeschool.presenter.MealStateActivityPresenter;
import com.example.orangeschool.view.component.DaggerMealStateActivityComponent;
import com.example.orangeschool.view.module.MealStateActivityModule;

import javax.inject.Inject;

public class MealStateActivity extends AppCompatActivity implements View.OnClickListener{
    @InjectView(R.id.meal_state_pay)
    Button mealstatePay;
    @InjectView(R.id.meal_state_back)
    ImageView back;
    @InjectView(R.id.meal_state_moneny)
    TextView moneny;
    @InjectView(R.id.meal_state_name)
    TextView name;
    @InjectView(R.id.meal_state_title)
    TextView title;
    @InjectView(R.id.meal_state_time)
    TextView time;
    @InjectView(R.id.meal_state_instruction)
    TextView instruction;

    @Inject
    MealStateActivityPresenter presenter;

    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int PAYREQUESTCODE=0;
    /**
     * Must equal MealActivity.PAY_OK, the value it passes to setResult on success.
     */
    private static final int PAY_OK=1;
    private MealDetailsBean mealDetails;
    private int id;
    /**
     * Stays -1 until getUserResponse runs, so a pay press before the user data arrives falls to
     * the final else branch and opens AuthenticationActivity.
     */
    private int authentication=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_state);
        ButterKnife.inject(this);
        initView();
    }
    private void initView() {
        DaggerMealStateActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .mealStateActivityModule(new MealStateActivityModule(this))
                .build().inject(this);

        back.setOnClickListener(this);
        mealstatePay.setOnClickListener(this);
        presenter.getUserData(MyApplication.get(this).token);
        // Defaults to -1 when the extra is missing. getUserResponse then skips the detail request
        // and the text views stay unfilled.
        id=getIntent().getIntExtra("id",-1);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.meal_state_back:
                finish();
                break;
            case R.id.meal_state_pay:
                // Status 1 allows paying and 2 shows the pending-review toast. Anything else,
                // including the initial -1, shows a toast and opens AuthenticationActivity.
                if(authentication==1) {
                    Intent intent = new Intent(this, MealActivity.class);
                    intent.putExtra("mealDetails", mealDetails);
                    startActivityForResult(intent, PAYREQUESTCODE);
                }else if(authentication==2){
                    Toast.makeText(this,"您的验证还在审核请耐心等待！",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(this,"您还没有通过实名验证或者审核被拒绝，不能支付！",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this,AuthenticationActivity.class));
                }
                break;
        }
    }
    /**
     * Callback for the detail request. It keeps the bean for the pay button's extra and fills the
     * four text views.
     */
    public void getMealDetails(MealDetailsBean mealDetails){
        this.mealDetails=mealDetails;
        moneny.setText("￥"+mealDetails.getMoney());
        name.setText(mealDetails.getMealName());
        time.setText(mealDetails.getChargTypeUnit()+"套餐");
        instruction.setText(mealDetails.getDescription());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode){
            case PAYREQUESTCODE:
                // Any result other than PAY_OK, such as RESULT_CANCELED (0) after pressing back,
                // leaves the button unchanged.
                switch (resultCode){
                    case PAY_OK:
                        mealstatePay.setText("已开通");
                        mealstatePay.setClickable(false);
                        break;
                }
                break;
        }
    }

    /**
     * Chains the second request: plan details are fetched only after the authentication value is
     * stored, and only when the intent supplied an id.
     */
    public void getUserResponse(UserBean userBean) {
        authentication=userBean.getUser().getAuthentication();
        if(id!=-1)
            presenter.getMealDetails(id,MyApplication.get(this).token);
    }
}
