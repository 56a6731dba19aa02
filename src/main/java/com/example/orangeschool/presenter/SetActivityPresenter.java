/*
 * Backs the settings screen. logout tells the server to end the session, then clears the app-wide
 * token, confirms with a toast and closes the screen. getNewVersion fetches the newest release and
 * shows it in a dialog next to the installed version. Errors from either call are ignored, so a
 * failed logout leaves the token in place.
 */
package com.example.orangeschool.presenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.model.bean.VersionBean;
import com.example.orangeschool.view.SetActivity;

public class SetActivityPresenter {
    private ApiManager apiManage;
    private SetActivity setActivity;

    public SetActivityPresenter(SetActivity setActivity, ApiManager apiManage) {
        this.setActivity = setActivity;
        this.apiManage = apiManage;
    }

    public void logout(String token) {
        apiManage.logout(token, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                // The token is cleared only after the server confirms; from then on, any code
                // reading MyApplication's token gets null.
                MyApplication.get(setActivity).token = null;
                Toast.makeText(setActivity, "退出成功", Toast.LENGTH_SHORT).show();
                setActivity.finish();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String mesg) {

            }
        });
    }

    public void getNewVersion(String token) {
        apiManage.getNewVersion(token, new SimpleCallback<VersionBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(VersionBean versionBean) {
                AlertDialog.Builder builder = new AlertDialog.Builder(setActivity);
                // For versionNumber 1.2, a description and a current version of 1.0, the message
                // reads 最新版本号： v1.2, then the description, then 当前版本号： v1.0, each on its own line.
                // The v prefix is added here.
                builder.setMessage("最新版本号： v" + versionBean.getVersion().getVersionNumber() + "\n版本介绍：" + versionBean.getVersion().getDescription() + "\n当前版本号： v" + setActivity.version);
                builder.setTitle("提示");
                //为对话框设置按钮
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Both buttons only dismiss the dialog; neither starts a download or an update.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                //创建对话框
                builder.create().show();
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
