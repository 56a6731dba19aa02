/*
 * Fetches data for the meal state screen through two independent requests: meal details by id, and
 * the user's profile. Each result is passed straight to the activity. Neither request depends on
 * the other, so they can be called in any order. Failures are swallowed and the activity gets no
 * callback.
 */
package com.example.orangeschool.presenter;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.MealDetailsBean;
import com.example.orangeschool.model.bean.UserBean;
import com.example.orangeschool.view.MealStateActivity;

public class MealStateActivityPresenter {
    private ApiManager apiManage;
    private MealStateActivity mealStateActivity;

    public MealStateActivityPresenter(MealStateActivity mealStateActivity, ApiManager apiManage) {
        this.mealStateActivity = mealStateActivity;
        this.apiManage = apiManage;
    }

    public void getMealDetails(int id, String token) {
        apiManage.getMealDetails(id, token, new SimpleCallback<MealDetailsBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(MealDetailsBean mealDetailsBean) {
                // The bean is passed on whole, without any checks.
                mealStateActivity.getMealDetails(mealDetailsBean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String mesg) {

            }
        });
    }

    public void getUserData(String token) {
        apiManage.getUserData(token, new SimpleCallback<UserBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(UserBean userBean) {
                // Same pattern as getMealDetails: success forwards the bean and errors do nothing.
                mealStateActivity.getUserResponse(userBean);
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
