/*
 * Supplies a Dagger graph with the OnlinerepairActivity handed to the constructor and with an
 * OnlinerepairActivityPresenter built from it. The ApiManager that presenter needs is not provided
 * here, so another module or component must bind it.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.OnlinerepairActivityPresenter;
import com.example.orangeschool.view.OnlinerepairActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class OnlinerepairActivityModule {
    private OnlinerepairActivity onlinerepairActivity;

    public OnlinerepairActivityModule(OnlinerepairActivity onlinerepairActivity) {
        this.onlinerepairActivity = onlinerepairActivity;
    }

    @Provides OnlinerepairActivity provideOnlinerepairActivity() {
        return onlinerepairActivity;
    }

    @Provides OnlinerepairActivityPresenter provideOnlinerepairActivityPresenter(OnlinerepairActivity onlinerepairActivity, ApiManager apiManager) {
        return new OnlinerepairActivityPresenter(onlinerepairActivity,apiManager);
    }
}
