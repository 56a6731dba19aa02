/*
 * Exposes SetActivityModule's presenter method as a Dagger Factory. get() resolves the activity
 * and ApiManager providers on each call, passes the results to the module, and rejects a null
 * return.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.SetActivityPresenter;
import com.example.orangeschool.view.SetActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetActivityModule_ProvideSetActivityPresenterFactory implements Factory<SetActivityPresenter> {
  private final SetActivityModule module;
  private final Provider<SetActivity> setActivityProvider;
  private final Provider<ApiManager> apiManageProvider;
  
  public SetActivityModule_ProvideSetActivityPresenterFactory(
      SetActivityModule module,
      Provider<SetActivity> setActivityProvider,
      Provider<ApiManager> apiManageProvider) {  
    // These checks run only when assertions are enabled. Otherwise a null argument fails later in
    // get() with a NullPointerException.
    assert module != null;
    this.module = module;
    assert setActivityProvider != null;
    this.setActivityProvider = setActivityProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }
  
  @Override
  public SetActivityPresenter get() {  
    // Nothing is cached, so every call builds a new presenter from freshly resolved dependencies.
    return Preconditions.checkNotNull(
        module.provideSetActivityPresenter(setActivityProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Equivalent to the constructor.
   */
  public static Factory<SetActivityPresenter> create(
      SetActivityModule module,
      Provider<SetActivity> setActivityProvider,
      Provider<ApiManager> apiManageProvider) {  
    return new SetActivityModule_ProvideSetActivityPresenterFactory(module, setActivityProvider, apiManageProvider);
  }
}
