/*
 * Keeps the AlterPwdActivity given at construction and offers it to a Dagger graph, together with
 * an AlterPwdActivityPresenter made from it and an ApiManager.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AlterPwdActivityPresenter;
import com.example.orangeschool.view.AlterPwdActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AlterPwdActivityModule {
    /**
     * Set once in the constructor, and the same instance is returned by every
     * provideAlterPwdActivity call.
     */
    private AlterPwdActivity alterPwdActivity;

    public AlterPwdActivityModule(AlterPwdActivity alterPwdActivity){
        this.alterPwdActivity = alterPwdActivity;
    }

    @Provides
    AlterPwdActivity provideAlterPwdActivity(){return alterPwdActivity;}

    @Provides
    AlterPwdActivityPresenter provideAlterPwdActivityPresenter(AlterPwdActivity alterPwdActivity, ApiManager apiManage){
        return new AlterPwdActivityPresenter(alterPwdActivity,apiManage);
    }




}
