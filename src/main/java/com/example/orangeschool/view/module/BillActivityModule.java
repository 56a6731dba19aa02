/*
 * Binds the BillActivity given to its constructor into a Dagger graph and builds a
 * BillActivityPresenter from it and an ApiManager.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.BillActivityPresenter;
import com.example.orangeschool.view.BillActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class BillActivityModule {
    private BillActivity billActivity;

    public BillActivityModule(BillActivity billActivity) {
        this.billActivity = billActivity;
    }

    /**
     * Returns the same stored instance on every call, as set by the constructor.
     */
    @Provides
    BillActivity provideBillActivity() {
        return billActivity;
    }


    /**
     * Creates a new presenter per call; the ApiManager comes from the graph, not from this module.
     */
    @Provides
    BillActivityPresenter provideBillActivityPresenter(BillActivity billActivity, ApiManager apiManage) {
        return new BillActivityPresenter(billActivity, apiManage);
    }
}
