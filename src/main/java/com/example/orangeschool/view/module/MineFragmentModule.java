/*
 * Holds the MineFragment passed at construction and exposes it to Dagger, which then feeds it,
 * with an ApiManager, into a new MineFragmentPresenter.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MineFragmentPresenter;
import com.example.orangeschool.view.fragment.MineFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MineFragmentModule {
    private MineFragment mineFragment;

    public MineFragmentModule(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Provides MineFragment provideMineFragment() {
        return mineFragment;
    }

    /**
     * There is no scope annotation, so each request builds a new presenter. The ApiManager comes
     * from another binding in the graph.
     */
    @Provides MineFragmentPresenter provideMineFragmentPresenter(MineFragment mineFragment, ApiManager apiManage) {
        return new MineFragmentPresenter(mineFragment,apiManage);
    }
}
