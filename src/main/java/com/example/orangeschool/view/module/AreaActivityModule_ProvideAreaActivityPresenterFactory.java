/*
 * Dagger Factory for AreaActivityPresenter. Each get() reads the activity and the ApiManager from
 * their providers and passes them to provideAreaActivityPresenter, so nothing is cached and every
 * call returns a new presenter. The create method only wraps the constructor.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AreaActivityPresenter;
import com.example.orangeschool.view.AreaActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaActivityModule_ProvideAreaActivityPresenterFactory
    implements Factory<AreaActivityPresenter> {
  private final AreaActivityModule module;

  /**
   * A Provider rather than a value, so the activity is fetched each time a presenter is made.
   */
  private final Provider<AreaActivity> areaActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public AreaActivityModule_ProvideAreaActivityPresenterFactory(
      AreaActivityModule module,
      Provider<AreaActivity> areaActivityProvider,
      Provider<ApiManager> apiManageProvider) {

    assert module != null;
    this.module = module;

    assert areaActivityProvider != null;
    this.areaActivityProvider = areaActivityProvider;

    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }  

  @Override
  public AreaActivityPresenter get() {  
    // The activity provider is called before the ApiManager provider; a null presenter throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideAreaActivityPresenter(areaActivityProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AreaActivityPresenter> create(AreaActivityModule module,
       Provider<AreaActivity> areaActivityProvider,
       Provider<ApiManager> apiManageProvider) {
    return new AreaActivityModule_ProvideAreaActivityPresenterFactory(module, areaActivityProvider, apiManageProvider);
  }
}
