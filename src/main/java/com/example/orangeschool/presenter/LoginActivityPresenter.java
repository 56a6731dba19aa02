/*
 * Logs in with phone, password and pushId. On success it stores the returned token, phone and
 * password in the shared MyApplication instance, which InformationActivityPresenter reads the
 * token from, and then finishes LoginActivity. Code "104" shows a wrong-credentials toast, and
 * other codes show nothing.
 */
package com.example.orangeschool.presenter;

import android.widget.Toast;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.view.LoginActivity;

public class LoginActivityPresenter {
    private LoginActivity loginActivity;
    private ApiManager apiManager;

    public LoginActivityPresenter(LoginActivity loginActivity, ApiManager apiManage) {
        this.loginActivity = loginActivity;
        this.apiManager = apiManage;
    }

    public void login(String phone, String pwd, String pushId) {
        apiManager.login(phone, pwd, pushId, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                Toast.makeText(loginActivity, "登录成功", Toast.LENGTH_SHORT).show();
                // The token is written before finish, so screens that read
                // MyApplication.get(...).token after login see the new value. phone and pwd are
                // the method parameters captured by this anonymous callback.
                MyApplication.get(loginActivity).token = successBean.getToken();
                MyApplication.get(loginActivity).phone = phone;
                MyApplication.get(loginActivity).pwd = pwd;
                loginActivity.finish();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {
                if (code.equals("104")) {
                    Toast.makeText(loginActivity, "用户名或密码不正确", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
