/*
 * Loads and updates the user's profile for InformationActivity. Changing the avatar is a chain of
 * requests. uploadImage sends the picture, and its onNext takes the URL from ImageBean.getData()
 * and calls updateMyDetailInfo with type 3. That call's onNext then runs getUserData again, so the
 * activity receives a fresh UserBean through getUserResponse. The chained calls read the token
 * from MyApplication when each callback runs, not from the caller's argument. Every onError is
 * empty, so a failure at any step ends the chain without a message.
 */
package com.example.orangeschool.presenter;

import android.widget.Toast;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.ImageBean;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.model.bean.UserBean;
import com.example.orangeschool.view.InformationActivity;

public class InformationActivityPresenter {
    private InformationActivity informationActivity;
    private final ApiManager apiManage;

    public InformationActivityPresenter(InformationActivity informationActivity, ApiManager apiManage) {
        this.informationActivity = informationActivity;
        this.apiManage = apiManage;
    }

    public void getUserData(String token) {
        apiManage.getUserData(token, new SimpleCallback<UserBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(UserBean userBean) {
                // This is the only place the activity gets user data. The initial load and the
                // refresh after an avatar change both end here.
                informationActivity.getUserResponse(userBean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {

            }
        });
    }

    //上传图片成功后才执行修改头像图片链接操作
    public void uploadImage(String pic, String token) {
        apiManage.uploadImage(pic, token, new SimpleCallback<ImageBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(ImageBean imageBean) {
                String headPic = imageBean.getData();
                // Sends type 3 with headPic filled and the other six strings empty. The token
                // comes from MyApplication at this moment, not the token passed to uploadImage.
                updateMyDetailInfo(3, MyApplication.get(informationActivity).token, headPic, "", "", "", "", "", "");
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {

            }
        });
    }

    //提交修改的内容：头像、昵称、性别、身份证正反面、真实姓名、身份证号
    private void updateMyDetailInfo(int type, String token, String headPic, String nickName, String sex, String cardFront, String cardBack, String realName, String idCard) {
        // Only uploadImage's success path reaches this private method. On success it fetches the
        // user data again, so the activity shows the new avatar.
        apiManage.updateMyDetailInfo(type, token, headPic, nickName, sex, cardFront, cardBack, realName, idCard, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onNext(SuccessBean successBean) {
                Toast.makeText(informationActivity, "上传成功", Toast.LENGTH_SHORT).show();
                getUserData(MyApplication.get(informationActivity).token);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {

            }
        });
    }
}
