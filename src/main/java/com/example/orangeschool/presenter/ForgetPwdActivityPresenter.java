/*
 * Runs password reset as two calls. forgetPwdCode asks the server to send an SMS code to the
 * phone, and forgetPwd then submits the phone, the new password and that code. Both report through
 * toasts on ForgetPwdActivity, and only the second finishes it on success. Each onError handles
 * one specific code and ignores all others.
 */
package com.example.orangeschool.presenter;

import android.widget.Toast;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.view.ForgetPwdActivity;

public class ForgetPwdActivityPresenter {
    private ForgetPwdActivity forgetPwdActivity;
    private ApiManager apiManage;

    public ForgetPwdActivityPresenter(ForgetPwdActivity forgetPwdActivity, ApiManager apiManager) {
        this.forgetPwdActivity = forgetPwdActivity;
        this.apiManage = apiManager;
    }


    /**
     * Success only shows a check-your-SMS toast. The activity stays open so the user can enter the
     * code for forgetPwd.
     */
    public void forgetPwdCode(String phone) {
        apiManage.forgetPwdCode(phone, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                Toast.makeText(forgetPwdActivity, "请注意查询手机短信", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {
                // Only code "105" (phone number not found) gets a message. Any other code shows
                // nothing, and code must be non-null.
                if (code.equals("105")) {
                    Toast.makeText(forgetPwdActivity, "电话号码不存在", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * On success the screen shows a toast and finishes. The caller must supply the SMS code
     * obtained after forgetPwdCode.
     */
    public void forgetPwd(String phone, String pwd, String code) {
        apiManage.forgetPwd(phone, pwd, code, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                Toast.makeText(forgetPwdActivity, "修改成功", Toast.LENGTH_SHORT).show();
                forgetPwdActivity.finish();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {
                // Only code "101" (wrong verification code) gets a message. Other codes show
                // nothing.
                if (code.equals("101")) {
                    Toast.makeText(forgetPwdActivity, "验证码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
