package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MainActivityPresenter;
import com.example.orangeschool.view.MainActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Stores the MainActivity it was created with and offers it, and a presenter built on it, to the
 * graph.
 */
@Module
public class MainActivityModule {

    private MainActivity mainActivity;

    public MainActivityModule(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Provides
    MainActivity provideMainActivity () {
        return mainActivity;
    }

    @Provides
    MainActivityPresenter provideMainActivityPresenter (MainActivity mainActivity, ApiManager apiManage) {
        return new MainActivityPresenter (mainActivity, apiManage);
    }
}
