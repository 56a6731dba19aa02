/*
 * Keeps the LoginActivity given to its constructor and supplies it as an injectable value. It also
 * supplies a LoginActivityPresenter built from an activity and an ApiManager, and the presenter
 * method creates a fresh presenter on each call.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.LoginActivityPresenter;
import com.example.orangeschool.view.LoginActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginActivityModule {

    private LoginActivity loginActivity;

    public LoginActivityModule(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Provides
    LoginActivity provideLoginActivity () {
        return loginActivity;
    }

    @Provides
    LoginActivityPresenter provideLoginActivityPresenter (LoginActivity loginActivity, ApiManager apiManage) {
        return new LoginActivityPresenter (loginActivity, apiManage);
    }
}
