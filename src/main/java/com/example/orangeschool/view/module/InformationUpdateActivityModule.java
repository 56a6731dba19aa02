/*
 * Binds one InformationUpdateActivity so it can be injected, and pairs an activity with an
 * ApiManager to build InformationUpdateActivityPresenter. The activity passed to the constructor
 * is kept for the module's lifetime and returned as-is by provideInformationUpdateActivity. The
 * presenter method creates a new presenter from its two arguments on every call.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.InformationUpdateActivityPresenter;
import com.example.orangeschool.view.InformationUpdateActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class InformationUpdateActivityModule {

    private InformationUpdateActivity informationUpdateActivity;

    public InformationUpdateActivityModule(InformationUpdateActivity informationUpdateActivity) {
        this.informationUpdateActivity = informationUpdateActivity;
    }

    @Provides
    InformationUpdateActivity provideInformationUpdateActivity () {
        return informationUpdateActivity;
    }

    @Provides
    InformationUpdateActivityPresenter provideInformationUpdateActivityPresenter (InformationUpdateActivity informationUpdateActivity, ApiManager apiManage) {
        return new InformationUpdateActivityPresenter (informationUpdateActivity, apiManage);
    }
}
