/*
 * Builds the network layer for dependency injection: provideApiService makes a Retrofit client
 * that converts JSON with Gson and returns calls as RxJava Observables, and provideApiManager
 * wraps that service in the ApiManager the presenters call.
 */
package com.example.orangeschool;

import android.app.Application;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.ApiService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Offers the Retrofit ApiService on the server setting, and the ApiManager over it.
 */
@Module
public class ApiModule {

    @Provides
    ApiService provideApiService() {
        // Retrofit needs a base URL ending in a slash, so one is appended to the configured server
        // address; each time this runs, a new Retrofit instance is built.
        return new Retrofit.Builder()
                .baseUrl(MyApplication.serverUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @Provides
    ApiManager provideApiManager(Application application, ApiService apiService) {
        return new ApiManager(apiService);
    }
}
