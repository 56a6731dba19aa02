/*
 * Supports the identity verification screen. uploadImage sends one picture and hands the ImageBean
 * to the activity through getResponse. updateMyDetailInfo submits the profile fields along with a
 * type number. The two requests are independent in this class. A successful submit shows a toast
 * and finishes the screen. Both onError handlers are empty.
 */
package com.example.orangeschool.presenter;

import android.widget.Toast;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.ImageBean;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.view.AuthenticationActivity;

public class AuthenticationActivityPresenter {
    private AuthenticationActivity authenticationActivity;
    private ApiManager apiManage;

    public AuthenticationActivityPresenter(AuthenticationActivity authenticationActivity, ApiManager apiManager) {
        this.authenticationActivity = authenticationActivity;
        this.apiManage = apiManager;
    }

    public void uploadImage(String pic, String token) {
        apiManage.uploadImage(pic, token, new SimpleCallback<ImageBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(ImageBean imageBean) {
                Toast.makeText(authenticationActivity, "上传成功", Toast.LENGTH_SHORT).show();
                // This presenter leaves no flag to clear, unlike the fault-report presenter.
                authenticationActivity.getResponse(imageBean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {

            }
        });
    }

    //更新个人的详细资料
    public void updateMyDetailInfo(int type, String token, String headPic, String nickName, String sex, String cardFront, String cardBack, String realName, String idCard) {
        // Passes the type and all eight values through unchanged to ApiManager.
        // InformationActivityPresenter calls the same API with type 3, only headPic set and the
        // rest empty strings, so the caller chooses the type and which strings to fill.
        apiManage.updateMyDetailInfo(type,token,headPic,nickName,sex,cardFront,cardBack,realName,idCard,new SimpleCallback<SuccessBean>(){
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                Toast.makeText(authenticationActivity, "验证成功", Toast.LENGTH_SHORT).show();
                authenticationActivity.finish();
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
