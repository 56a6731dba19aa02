/*
 * Submits edits to profile fields through ApiManager.updateMyDetailInfo, passing the caller's type
 * and eight values through unchanged. On success it shows a toast and finishes
 * InformationUpdateActivity. Closing the screen is its only output, and onError is empty.
 */
package com.example.orangeschool.presenter;

import android.widget.Toast;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.view.InformationUpdateActivity;

public class InformationUpdateActivityPresenter {
    private InformationUpdateActivity informationUpdateActivity;
    private ApiManager apiManage;

    public InformationUpdateActivityPresenter(InformationUpdateActivity informationUpdateActivity, ApiManager apiManager) {
        this.informationUpdateActivity = informationUpdateActivity;
        this.apiManage = apiManager;
    }

    public void updateMyDetailInfo(int type, String token, String headPic, String nickName, String sex, String cardFront, String cardBack, String realName, String idCard) {
        // AuthenticationActivityPresenter and InformationActivityPresenter use the same API. The
        // caller picks the type and which strings to fill, for example type 3 with only headPic in
        // the avatar chain.
        apiManage.updateMyDetailInfo(type, token, headPic, nickName, sex, cardFront, cardBack, realName, idCard, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                Toast.makeText(informationUpdateActivity, "修改成功", Toast.LENGTH_SHORT).show();
                informationUpdateActivity.finish();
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
