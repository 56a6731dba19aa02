/*
 * Adapts MineFragmentModule's presenter method to Dagger's Factory interface. get() pulls the
 * fragment and the ApiManager from their providers and passes them to the module, so each call
 * yields the module's result afresh. The static create method and the constructor take the same
 * three arguments and build the same object.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MineFragmentPresenter;
import com.example.orangeschool.view.fragment.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineFragmentModule_ProvideMineFragmentPresenterFactory implements Factory<MineFragmentPresenter> {
  private final MineFragmentModule module;
  private final Provider<MineFragment> mineFragmentProvider;
  private final Provider<ApiManager> apiManageProvider;
  
  public MineFragmentModule_ProvideMineFragmentPresenterFactory(
      MineFragmentModule module,
      Provider<MineFragment> mineFragmentProvider,
      Provider<ApiManager> apiManageProvider) {  
    // These asserts run only when assertions are enabled. Without them, a null argument surfaces
    // later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert mineFragmentProvider != null;
    this.mineFragmentProvider = mineFragmentProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }
  
  @Override
  public MineFragmentPresenter get() {  
    // A null from the module method throws a NullPointerException carrying the message below,
    // instead of handing null to the injector.
    return Preconditions.checkNotNull(
        module.provideMineFragmentPresenter(mineFragmentProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<MineFragmentPresenter> create(
      MineFragmentModule module,
      Provider<MineFragment> mineFragmentProvider,
      Provider<ApiManager> apiManageProvider) {  
    return new MineFragmentModule_ProvideMineFragmentPresenterFactory(module, mineFragmentProvider, apiManageProvider);
  }
}
