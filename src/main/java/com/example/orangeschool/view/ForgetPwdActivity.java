/*
 * Screen for resetting a password with a phone verification code. onCreate inflates the layout and
 * binds the views. initView then injects the presenter through Dagger, sets click handlers and
 * creates a 30-second countdown. Tapping the code button sends the trimmed phone number to
 * presenter.forgetPwdCode and starts the countdown, which relabels the button every second and
 * makes it clickable again at the end. The submit button calls presenter.forgetPwd with the phone,
 * password and code only when both password fields match. onDestroy cancels the countdown.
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
import com.example.orangeschool.presenter.ForgetPwdActivityPresenter;
import com.example.orangeschool.view.component.DaggerForgetPwdActivityComponent;
import com.example.orangeschool.view.module.ForgetPwdActivityModule;

import javax.inject.Inject;

public class ForgetPwdActivity extends AppCompatActivity implements View.OnClickListener {
    @InjectView(R.id.activity_forgetpwd_back)
    ImageView back;
    @InjectView(R.id.activity_forgetpwd_phone)
    EditText phone;
    @InjectView(R.id.activity_forgetpwd_code)
    EditText code;
    @InjectView(R.id.activity_forgetpwd_code_btn)
    TextView codeBtn;
    @InjectView(R.id.activity_forgetpwd_pwd)
    EditText pwd;
    @InjectView(R.id.activity_forgetpwd_pwd1)
    EditText pwd1;
    @InjectView(R.id.activity_forgetpwd_btn)
    Button btn;
    @Inject
    ForgetPwdActivityPresenter presenter;
    /**
     * Created once in initView and reused for every code request; each start begins a fresh
     * 30-second count.
     */
    private MyCountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Must follow setContentView, because the views are looked up in the inflated layout;
        // initView uses those fields straight after.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // Fills presenter before any click handler is set, so no click can reach a null presenter;
        // the module is built around this activity.
        DaggerForgetPwdActivityComponent.builder().appComponent(MyApplication.get(this).getAppComponent())
                .forgetPwdActivityModule(new ForgetPwdActivityModule(this)).build().inject(this);
        back.setOnClickListener(this);
        btn.setOnClickListener(this);
        codeBtn.setOnClickListener(this);
        // 30000 ms total with ticks every 1000 ms, which is the lockout window for the code
        // button.
        mTimer = new MyCountDownTimer(30000, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_forgetpwd_back:
                finish();
                break;
            case R.id.activity_forgetpwd_code_btn:
                // Whitespace-only input counts as empty. A request disables the button until
                // onFinish re-enables it, so it allows one request per 30 s window.
                if (phone.getText().toString().trim().equals("")) {
                    Toast.makeText(this,"电话号码不能为空！",Toast.LENGTH_SHORT).show();
                }else {
                    codeBtn.setClickable(false);
                    mTimer.start();
                    // The same trimmed number that passed the empty check is sent, so surrounding
                    // spaces never reach the presenter.
                    presenter.forgetPwdCode(phone.getText().toString().trim());
                }

                break;
            case R.id.activity_forgetpwd_btn:
                // Both entries are trimmed before comparing, so "abc " and "abc" count as equal
                // and only the trimmed text is sent.
                String pwds =pwd.getText().toString().trim();
                String pwds1 =pwd1.getText().toString().trim();
                // Only the two password fields are compared here; phone and code go to the
                // presenter as typed, apart from trimming.
                if (pwds.equals(pwds1)){
                    presenter.forgetPwd(phone.getText().toString().trim(),pwds,code.getText().toString().trim());
                }else
                    Toast.makeText(this,"密码不一致",Toast.LENGTH_SHORT).show();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Stops pending ticks so onTick and onFinish no longer touch codeBtn after the activity is
        // gone.
        mTimer.cancel();
        super.onDestroy();
    }

    /**
     * An inner class, so its callbacks can reach the activity's codeBtn directly.
     */
    class MyCountDownTimer extends CountDownTimer {

        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {

                // Restores the original label and undoes the setClickable(false) from onClick,
                // ending the lockout.
                codeBtn.setText("获取验证码");
                codeBtn.setClickable(true);


        }

        @Override
        public void onTick(long millisUntilFinished) {

                // Whole seconds remaining, truncated by integer division: 12400 ms left shows
                // "12秒".
                codeBtn.setText(millisUntilFinished / 1000 + "秒");

        }

    }



}
