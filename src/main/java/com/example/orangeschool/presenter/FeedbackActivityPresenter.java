/*
 * Submits a feedback description with the user's token. On success it shows a toast and finishes
 * FeedbackActivity. onError is empty, so after a failure the activity stays open and this
 * presenter shows no message.
 */
package com.example.orangeschool.presenter;

import android.widget.Toast;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.view.FeedbackActivity;

public class FeedbackActivityPresenter {
    private FeedbackActivity feedbackActivity;
    private ApiManager apiManage;

    public FeedbackActivityPresenter(FeedbackActivity feedbackActivity, ApiManager apiManage) {
        this.feedbackActivity = feedbackActivity;
        this.apiManage = apiManage;
    }

    public void feedback(String description, String token) {
        apiManage.feedback(description, token, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                Toast.makeText(feedbackActivity, "反馈成功", Toast.LENGTH_SHORT).show();
                // The screen finishes only in onNext. A failed submit therefore leaves the screen
                // open for another attempt.
                feedbackActivity.finish();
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
