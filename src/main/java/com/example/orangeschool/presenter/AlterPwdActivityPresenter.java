/*
 * Sends an old and new password to ApiManager and reports the outcome on AlterPwdActivity with
 * toasts. On success it sets result code 1 and finishes, so the screen that started this one gets
 * the result back.
 */
package com.example.orangeschool.presenter;

import android.widget.Toast;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.view.AlterPwdActivity;

public class AlterPwdActivityPresenter {
    private AlterPwdActivity alterPwdActivity;
    private ApiManager apiManage;

    public AlterPwdActivityPresenter(AlterPwdActivity alterPwdActivity, ApiManager apiManage) {
        this.alterPwdActivity = alterPwdActivity;
        this.apiManage = apiManage;
    }

    public void alterPwd(String oldPwd, String newPwd, String token) {
        apiManage.alterPwd(oldPwd, newPwd, token, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                Toast.makeText(alterPwdActivity, "修改成功", Toast.LENGTH_SHORT).show();
                // setResult is called before finish so that result code 1 reaches the caller's
                // onActivityResult.
                alterPwdActivity.setResult(1);
                alterPwdActivity.finish();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {
                // Code "6001" shows the old-password-incorrect message, and any other code shows a
                // system-busy message. code must be non-null here because equals is called on it.
                if (code.equals("6001")) {
                    Toast.makeText(alterPwdActivity, "旧密码不正确，请重新输入", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(alterPwdActivity, "系统繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
