/*
 * Stores one SetActivity for the Dagger graph. It builds a SetActivityPresenter from that activity
 * and an ApiManager, which must be bound elsewhere.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.SetActivityPresenter;
import com.example.orangeschool.view.SetActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SetActivityModule {
    private SetActivity setActivity;

    public SetActivityModule(SetActivity setActivity){
        this.setActivity = setActivity;
    }

    @Provides SetActivity provideSetActivity(){
        return setActivity;
    }

    /**
     * No scope, so each injection creates a new presenter.
     */
    @Provides SetActivityPresenter provideSetActivityPresenter(SetActivity setActivity, ApiManager apiManage) {
        return new SetActivityPresenter(setActivity,apiManage);
    }
}
