/*
 * Lets Dagger obtain a NetFragmentPresenter. get() resolves the fragment and the ApiManager
 * through their providers and passes them to NetFragmentModule, so the module never sees the
 * providers themselves and each call produces a fresh result.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.NetFragmentPresenter;
import com.example.orangeschool.view.fragment.NetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetFragmentModule_ProvideNetFragmentPresenterFactory implements Factory<NetFragmentPresenter> {
  private final NetFragmentModule module;
  private final Provider<NetFragment> netFragmentProvider;
  private final Provider<ApiManager> apiManageProvider;
  
  public NetFragmentModule_ProvideNetFragmentPresenterFactory(
      NetFragmentModule module,
      Provider<NetFragment> netFragmentProvider,
      Provider<ApiManager> apiManageProvider) {  
    // With assertions disabled these checks are skipped, and a null argument only shows up as a
    // NullPointerException when get() runs.
    assert module != null;
    this.module = module;
    assert netFragmentProvider != null;
    this.netFragmentProvider = netFragmentProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }
  
  @Override
  public NetFragmentPresenter get() {  
    // A null presenter from the module is turned into a NullPointerException here, rather than
    // reaching the injection target.
    return Preconditions.checkNotNull(
        module.provideNetFragmentPresenter(netFragmentProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<NetFragmentPresenter> create(
      NetFragmentModule module,
      Provider<NetFragment> netFragmentProvider,
      Provider<ApiManager> apiManageProvider) {  
    return new NetFragmentModule_ProvideNetFragmentPresenterFactory(module, netFragmentProvider, apiManageProvider);
  }
}
