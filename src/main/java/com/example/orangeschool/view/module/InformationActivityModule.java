/*
 * Holds one InformationActivity and offers it as an injectable value, along with a presenter built
 * from an activity and an ApiManager. The activity goes in through the constructor and is returned
 * unchanged by provideInformationActivity. The presenter method makes a new presenter from
 * whatever two arguments it is handed.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.InformationActivityPresenter;
import com.example.orangeschool.view.InformationActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class InformationActivityModule {

    private InformationActivity informationActivity;

    public InformationActivityModule(InformationActivity informationActivity) {
        this.informationActivity = informationActivity;
    }

    @Provides
    InformationActivity provideInformationActivity () {
        return informationActivity;
    }

    @Provides
    InformationActivityPresenter provideInformationActivityPresenter (InformationActivity informationActivity, ApiManager apiManage) {
        return new InformationActivityPresenter (informationActivity, apiManage);
    }
}
