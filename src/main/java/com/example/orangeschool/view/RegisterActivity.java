/*
 * Runs the registration screen: the user enters a phone number, requests a verification code,
 * types the code and the password twice, then submits. onCreate binds the views with ButterKnife
 * before initView, because initView attaches listeners to those fields and has Dagger fill
 * presenter. onClick routes each tap by view id to the presenter's getCode, register or protocol.
 * A 30-second MyCountDownTimer locks the code button after each request, writes the seconds left
 * onto it, and unlocks it in onFinish.
 */
package com.example.orangeschool.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.presenter.RegisterActivityPresenter;
import com.example.orangeschool.view.component.DaggerRegisterActivityComponent;
import com.example.orangeschool.view.module.RegisterActivityModule;

import javax.inject.Inject;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    @Inject
    RegisterActivityPresenter presenter;

    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.register_codebtn)
    TextView codeBtn;
    @InjectView(R.id.register_btn)
    Button btn;
    @InjectView(R.id.register_phone)
    EditText phone;
    @InjectView(R.id.register_code)
    EditText code;
    @InjectView(R.id.register_pwd)
    EditText pwd;
    @InjectView(R.id.register_pwd1)
    EditText pwd1;
    @InjectView(R.id.register_protocol)
    TextView protocol;

    /**
     * Created once in initView and restarted for each code request. Because the button stays
     * unclickable while the timer runs, this handler never starts it again mid-countdown.
     */
    private MyCountDownTimer mTimer;//倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);

        initView();
    }

    private void initView() {
        DaggerRegisterActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .registerActivityModule(new RegisterActivityModule(this))
                .build()
                .inject(this);

        // 30000 ms in total with a 1000 ms tick. The label counts down in one-second steps from
        // about 30, and then onFinish restores it.
        mTimer = new MyCountDownTimer(30000, 1000);
        back.setOnClickListener(this);
        btn.setOnClickListener(this);
        codeBtn.setOnClickListener(this);
        protocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // These fields are read and trimmed on every click, whichever view was tapped. Only the
        // code field is left to be read inside its own branch.
        String phone = this.phone.getText().toString().trim();
        String pwd = this.pwd.getText().toString().trim();
        String pwd1 = this.pwd1.getText().toString().trim();
        String code;

        switch (v.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.register_codebtn:
                // The button is disabled and the countdown started only when a request is sent, so
                // an empty number leaves it free.
                if (phone.equals(""))
                {
                    Toast.makeText(this, "电话号码不能为空！", Toast.LENGTH_SHORT).show();
                }else
                {
                    codeBtn.setClickable(false);//防止连续发送短信
                    mTimer.start();
                    presenter.getCode(phone);
                }
                break;
            case R.id.register_btn:
                // The passwords are compared before the code is checked, so a mismatch is reported
                // even when the code is also empty. Two empty password fields count as equal here.
                code = this.code.getText().toString().trim();
                if (pwd.equals(pwd1))
                {
                    if (code.equals(""))
                    {
                        Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    }else
                        presenter.register(phone,pwd,code);
                }else
                {
                    Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.register_protocol:
                presenter.protocol();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the pending ticks, so onTick and onFinish don't touch codeBtn after the
        // activity is destroyed.
        mTimer.cancel();
        super.onDestroy();
    }

    /**
     * 倒计时内部类：
     */
    class MyCountDownTimer extends CountDownTimer {

        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //倒计时结束后恢复按钮
            codeBtn.setText("获取验证码");
            // Clickability comes back only when the countdown finishes, undoing the
            // setClickable(false) set in onClick.
            codeBtn.setClickable(true);
        }

        /**
         * Integer division truncates: with 29999 ms left the label reads 29秒, so it shows whole
         * seconds remaining, rounded down.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //倒计时进行时
            codeBtn.setText((millisUntilFinished / 1000) + "秒");
        }
    }
}
