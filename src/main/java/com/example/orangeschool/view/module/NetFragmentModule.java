/*
 * Holds one NetFragment and hands it to Dagger, which combines it with an ApiManager from
 * elsewhere in the graph to build a NetFragmentPresenter.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.NetFragmentPresenter;
import com.example.orangeschool.view.fragment.NetFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class NetFragmentModule {
    private NetFragment netFragment;

    public NetFragmentModule(NetFragment netFragment){
        this.netFragment = netFragment;
    }

    @Provides NetFragment provideNetFragment(){
        return netFragment;
    }

    /**
     * Unscoped, so every injection of the presenter builds a new instance.
     */
    @Provides NetFragmentPresenter provideNetFragmentPresenter(NetFragment netFragment, ApiManager apiManage) {
        return new NetFragmentPresenter(netFragment,apiManage);
    }
}
