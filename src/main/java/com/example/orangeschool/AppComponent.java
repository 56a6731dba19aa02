/*
 * Dagger component built from AppModule and ApiModule that hands callers their Application and
 * ApiManager.
 */
package com.example.orangeschool;

import android.app.Application;

import com.example.orangeschool.model.ApiManager;

import dagger.Component;

@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {
    Application getApplication();
    ApiManager getApiManager();
}
