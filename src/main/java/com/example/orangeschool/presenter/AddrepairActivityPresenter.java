/*
 * Links the fault-report screen to ApiManager. uploadImage sends one picture and passes the
 * returned ImageBean to the activity. putFaultReport submits the fault type, address, text, region
 * and the list of image URLs. Results come back through SimpleCallback, and the presenter only
 * shows toasts and calls into AddrepairActivity. Both the success path and the failure path of an
 * upload clear the activity's isUPImg flag.
 */
package com.example.orangeschool.presenter;

import android.widget.Toast;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.ImageBean;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.view.AddrepairActivity;

import java.util.List;

public class AddrepairActivityPresenter {
    private AddrepairActivity addrepairActivity;
    private ApiManager apiManage;

    public AddrepairActivityPresenter(AddrepairActivity addrepairActivity, ApiManager apiManage) {
        this.addrepairActivity = addrepairActivity;
        this.apiManage = apiManage;
    }

    public void putFaultReport(int faultType, String address, String et_commit, String regionId, List<String> mUrls, String token) {
        // On success it shows a "submitted" toast and finishes the activity. onError is empty, so
        // after a failed submit the screen stays open and this presenter shows no message.
        apiManage.putFaultReport(faultType, address, et_commit, regionId, mUrls,token,new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                Toast.makeText(addrepairActivity, "提交成功", Toast.LENGTH_SHORT).show();
                addrepairActivity.finish();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {

            }
        });
    }

    public void uploadImage(String pic, String token) {
        apiManage.uploadImage(pic, token, new SimpleCallback<ImageBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(ImageBean imageBean) {
                Toast.makeText(addrepairActivity, "上传成功", Toast.LENGTH_SHORT).show();
                // The activity receives the ImageBean before isUPImg is cleared.
                addrepairActivity.getResponse(imageBean);
                addrepairActivity.isUPImg = false;
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {
                Toast.makeText(addrepairActivity, "上传失败", Toast.LENGTH_SHORT).show();
                // The flag is also cleared on failure, so it does not stay set after an upload
                // fails.
                addrepairActivity.isUPImg = false;
            }
        });
    }
}
