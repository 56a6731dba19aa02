/*
 * Collects a phone number and password, requires both to be non-empty after trimming, and passes
 * them to the injected presenter's login with the client id from MyApplication.getCid(). The other
 * buttons close this screen or open registration or password recovery on top of it. The component
 * is built in onCreate before any listener is attached, so presenter is set before the first
 * click.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.presenter.LoginActivityPresenter;
import com.example.orangeschool.view.component.DaggerLoginActivityComponent;
import com.example.orangeschool.view.module.LoginActivityModule;

import javax.inject.Inject;

/**
 * Login with phone and password; the push client id goes along as pushId.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    @Inject
    LoginActivityPresenter presenter;

    private EditText phone;
    private EditText pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phone = findViewById(R.id.login_phone);
        pwd = findViewById(R.id.login_pwd);

        // Injection happens after the views are found but before the listeners are set, which is
        // the order onClick relies on.
        DaggerLoginActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .loginActivityModule(new LoginActivityModule(this))
                .build()
                .inject(this);

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
        findViewById(R.id.login_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_btn:
                // The trimmed values are both checked and sent, so leading or trailing spaces in
                // the password never reach login.
                String phones = phone.getText().toString().trim();
                String pwds = pwd.getText().toString().trim();
                // One empty field is enough to block the call and show the toast.
                if (phones.equals("") || pwds.equals("")) {
                    Toast.makeText(this, "电话号码和密码不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.login(phones, pwds, MyApplication.get(this).getCid());
                }
                break;
            case R.id.login_register:
                // The new screen is started without finishing this one, so back returns here.
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_forget:
                // Like registration, password recovery opens on top of this screen and returns
                // here.
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }
}
