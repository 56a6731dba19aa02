/*
 * Gives a Dagger graph the UserProtocolActivity passed to the constructor, plus a
 * UserProtocolActivityPresenter built from that activity and an ApiManager. This module provides
 * no ApiManager, so another binding in the graph must supply it.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.UserProtocolActivityPresenter;
import com.example.orangeschool.view.UserProtocolActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class UserProtocolActivityModule {
    private UserProtocolActivity userProtocolActivity;

    public UserProtocolActivityModule(UserProtocolActivity userProtocolActivity) {
        this.userProtocolActivity = userProtocolActivity;
    }

    @Provides UserProtocolActivity provideUserProtocolActivity() {
        return userProtocolActivity;
    }

    /**
     * Unscoped, so each request yields a new presenter.
     */
    @Provides UserProtocolActivityPresenter provideUserProtocolActivityPresenter(UserProtocolActivity userProtocolActivity, ApiManager apiManage) {
        return new UserProtocolActivityPresenter(userProtocolActivity,apiManage);
    }
}
