/*
 * Dagger module that keeps the Application passed to its constructor and hands that same object to
 * anything in the graph that needs it.
 */
package com.example.orangeschool;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

/**
 * Offers the Application to the graph.
 */
@Module
public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }
}
