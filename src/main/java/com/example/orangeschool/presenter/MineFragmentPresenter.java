/*
 * Loads the user's profile for the mine fragment. getUserData sends the token to the API and
 * forwards the returned UserBean to the fragment's getUserResponse. A failed request produces no
 * callback, so the fragment keeps whatever it showed before.
 */
package com.example.orangeschool.presenter;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.UserBean;
import com.example.orangeschool.view.fragment.MineFragment;

public class MineFragmentPresenter {
    private MineFragment mineFragment;
    private ApiManager apiManage;

    public MineFragmentPresenter(MineFragment mineFragment, ApiManager apiManage) {
        this.mineFragment = mineFragment;
        this.apiManage = apiManage;
    }

    public void getUserData(String token) {
        apiManage.getUserData(token, new SimpleCallback<UserBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(UserBean response) {
                // Runs once per delivered response, and the bean is passed on as received.
                mineFragment.getUserResponse(response);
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
