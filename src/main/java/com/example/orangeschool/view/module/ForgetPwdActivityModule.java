/*
 * Offers the ForgetPwdActivity given to its constructor to a Dagger graph, and builds a
 * ForgetPwdActivityPresenter from that activity and an ApiManager supplied by the graph.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.ForgetPwdActivityPresenter;
import com.example.orangeschool.view.ForgetPwdActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPwdActivityModule {
    private ForgetPwdActivity forgetPwdActivity;

    public ForgetPwdActivityModule(ForgetPwdActivity forgetPwdActivity) {
        this.forgetPwdActivity = forgetPwdActivity;
    }

    /**
     * Returns the instance stored by the constructor, the same one on every call.
     */
    @Provides
    ForgetPwdActivity provideForgetPwdActivity() {
        return forgetPwdActivity;
    }


    /**
     * Each call creates a new presenter, combining the activity above with an ApiManager that this
     * module does not provide.
     */
    @Provides
    ForgetPwdActivityPresenter provideForgetPwdActivityPresenter(ForgetPwdActivity forgetPwdActivity, ApiManager apiManage) {
        return new ForgetPwdActivityPresenter(forgetPwdActivity, apiManage);
    }
}
