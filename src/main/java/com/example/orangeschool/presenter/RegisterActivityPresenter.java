/*
 * Backs the registration screen with three requests. register submits the phone, password and SMS
 * code, and closes the screen on success. getCode asks for an SMS code. protocol fetches the
 * agreement text and opens it in ProtocolActivity. Failures arrive as code strings in mesg;
 * register and getCode turn them into toasts, and protocol ignores them.
 */
package com.example.orangeschool.presenter;

import android.content.Intent;
import android.widget.Toast;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.view.ProtocolActivity;
import com.example.orangeschool.view.RegisterActivity;

public class RegisterActivityPresenter {
    private ApiManager apiManage;
    private RegisterActivity registerActivity;


    public RegisterActivityPresenter(RegisterActivity registerActivity, ApiManager apiManage) {
        this.registerActivity = registerActivity;
        this.apiManage = apiManage;
    }


    public void register(String phone, final String pwd, String verifyCode) {
        // Phone, password and code are sent as given, with no checks here.
        apiManage.register(phone, pwd, verifyCode, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(SuccessBean successBean) {
                Toast.makeText(registerActivity, "注册成功", Toast.LENGTH_SHORT).show();
                registerActivity.finish();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String mesg) {
                // 101 means a wrong verification code, 102 a phone number already registered and
                // 103 an existing account; any other code shows nothing.
                switch (mesg) {
                    case "101":
                        Toast.makeText(registerActivity, "验证码错误", Toast.LENGTH_SHORT).show();
                        break;
                    case "102":
                        Toast.makeText(registerActivity, "电话号码已存在", Toast.LENGTH_SHORT).show();
                        break;
                    case "103":
                        Toast.makeText(registerActivity, "帐户已存在", Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });
    }

    public void getCode(String number) {
        apiManage.getCode(number, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                // A success only tells the user to check their SMS; the code itself is not read
                // here.
                Toast.makeText(registerActivity, "请注意查询手机短信", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String mesg) {
                // Unlike register, every code gets a toast here: 102 an existing phone number, 1 a
                // failed SMS send, and anything else a generic system error. mesg must be
                // non-null, since equals is called on it.
                if (mesg.equals("102")) {
                    Toast.makeText(registerActivity, "电话号码已存在", Toast.LENGTH_SHORT).show();
                } else if (mesg.equals("1")) {
                    Toast.makeText(registerActivity, "短信发送失败，请稍后再试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(registerActivity, "系统出错，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void protocol() {
        apiManage.protocol(new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                Intent intent = new Intent(registerActivity, ProtocolActivity.class);
                // The agreement text travels under the extra key protocol, so the receiving screen
                // has to read that key.
                intent.putExtra("protocol", successBean.getProtocol());
                registerActivity.startActivity(intent);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String mesg) {

            }
        });
    }
}
