/*
 * Fetches two text responses for the same screen from separate endpoints, userProtocol and
 * appVersionIntroduce. Both deliver a SuccessBean to the activity's single getResponse method, so
 * the callback does not say which request a result belongs to. Errors are ignored in both.
 */
package com.example.orangeschool.presenter;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.view.UserProtocolActivity;

public class UserProtocolActivityPresenter {
    private ApiManager apiManage;
    private UserProtocolActivity userProtocolActivity;

    public UserProtocolActivityPresenter(UserProtocolActivity userProtocolActivity, ApiManager apiManage) {
        this.userProtocolActivity = userProtocolActivity;
        this.apiManage = apiManage;
    }

    public void userProtocol(String token) {
        apiManage.userProtocol(token, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean response) {
                // With no error callback, a failed load leaves the screen as it was.
                userProtocolActivity.getResponse(response);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String mesg) {

            }
        });
    }

    public void appVersionIntroduce(String token) {
        apiManage.appVersionIntroduce(token, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean response) {
                // Same handler as userProtocol; only the endpoint differs.
                userProtocolActivity.getResponse(response);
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
