/*
 * Dagger Factory that produces AlterPwdActivityPresenter instances. It stores the module plus
 * providers for the activity and the ApiManager. On each get() it resolves both providers and
 * hands the results to provideAlterPwdActivityPresenter, so every call gives a new presenter. Its
 * create method does nothing but call the constructor.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AlterPwdActivityPresenter;
import com.example.orangeschool.view.AlterPwdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlterPwdActivityModule_ProvideAlterPwdActivityPresenterFactory
    implements Factory<AlterPwdActivityPresenter> {
  private final AlterPwdActivityModule module;

  /**
   * Kept as a Provider so the activity is looked up at each get(), not when this factory is
   * constructed.
   */
  private final Provider<AlterPwdActivity> alterPwdActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public AlterPwdActivityModule_ProvideAlterPwdActivityPresenterFactory(
      AlterPwdActivityModule module,
      Provider<AlterPwdActivity> alterPwdActivityProvider,
      Provider<ApiManager> apiManageProvider) {

    assert module != null;
    this.module = module;

    assert alterPwdActivityProvider != null;
    this.alterPwdActivityProvider = alterPwdActivityProvider;

    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }  

  @Override
  public AlterPwdActivityPresenter get() {  
    // The activity is resolved first, then the ApiManager; a null result from the module method
    // throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAlterPwdActivityPresenter(alterPwdActivityProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlterPwdActivityPresenter> create(AlterPwdActivityModule module,
       Provider<AlterPwdActivity> alterPwdActivityProvider,
       Provider<ApiManager> apiManageProvider) {
    return new AlterPwdActivityModule_ProvideAlterPwdActivityPresenterFactory(module, alterPwdActivityProvider, apiManageProvider);
  }
}
