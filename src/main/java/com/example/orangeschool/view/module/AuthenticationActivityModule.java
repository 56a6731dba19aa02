/*
 * Offers the AuthenticationActivity handed to its constructor to a Dagger graph, and builds an
 * AuthenticationActivityPresenter from that activity and an ApiManager taken from the graph.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AuthenticationActivityPresenter;
import com.example.orangeschool.view.AuthenticationActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthenticationActivityModule {

    /**
     * Assigned once in the constructor; provideAuthenticationActivity returns this same reference
     * each time.
     */
    private AuthenticationActivity authenticationActivity;

    public AuthenticationActivityModule(AuthenticationActivity authenticationActivity){
        this.authenticationActivity = authenticationActivity;
    }

    @Provides
    AuthenticationActivity provideAuthenticationActivity(){return authenticationActivity;}


    /**
     * Makes a new presenter on every call, using the activity bound above and an ApiManager that
     * this module does not supply.
     */
    @Provides
    AuthenticationActivityPresenter provideAuthenticationActivityPresenter(AuthenticationActivity authenticationActivity, ApiManager apiManage){
        return new AuthenticationActivityPresenter(authenticationActivity,apiManage);
    }

}
