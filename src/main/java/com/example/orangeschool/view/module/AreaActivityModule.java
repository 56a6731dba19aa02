/*
 * Binds the AreaActivity given to its constructor into a Dagger graph and builds an
 * AreaActivityPresenter from it and an ApiManager.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AreaActivityPresenter;
import com.example.orangeschool.view.AreaActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AreaActivityModule {

    private AreaActivity areaActivity;

    public AreaActivityModule(AreaActivity areaActivity){
        this.areaActivity = areaActivity;
    }


    @Provides
    AreaActivity provideAreaActivity(){return areaActivity;}

    /**
     * Returns a new presenter per call, pairing the activity from provideAreaActivity with an
     * ApiManager bound outside this module.
     */
    @Provides
    AreaActivityPresenter provideAreaActivityPresenter(AreaActivity areaActivity, ApiManager apiManage){
        return new AreaActivityPresenter(areaActivity,apiManage);
    }
}
