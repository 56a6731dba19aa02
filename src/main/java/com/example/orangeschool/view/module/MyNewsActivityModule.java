/*
 * Exposes the MyNewsActivity given to the constructor as a Dagger binding. It builds a
 * MyNewsActivityPresenter from that activity plus an ApiManager, which this module does not
 * provide and so must be bound elsewhere in the graph.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MyNewsActivityPresenter;
import com.example.orangeschool.view.MyNewsActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MyNewsActivityModule {
    private MyNewsActivity myNewsActivity;

    public MyNewsActivityModule(MyNewsActivity myNewsActivity) {
        this.myNewsActivity = myNewsActivity;
    }
    @Provides MyNewsActivity provideMyNewsActivity() {
        return myNewsActivity;
    }

    @Provides MyNewsActivityPresenter provideMyNewsActivityPresenter(MyNewsActivity myNewsActivity, ApiManager apiManager) {
        return new MyNewsActivityPresenter(myNewsActivity,apiManager);
    }
}
