package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.RegisterActivityPresenter;
import com.example.orangeschool.view.RegisterActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Stores the RegisterActivity it was created with and offers it, and a presenter built on it, to the
 * graph.
 */
@Module
public class RegisterActivityModule {

    private RegisterActivity registerActivity;

    public RegisterActivityModule(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Provides
    RegisterActivity provideRegisterActivity () {
        return registerActivity;
    }

    @Provides
    RegisterActivityPresenter provideRegisterActivityPresenter (RegisterActivity registerActivity, ApiManager apiManage) {
        return new RegisterActivityPresenter (registerActivity, apiManage);
    }
}
