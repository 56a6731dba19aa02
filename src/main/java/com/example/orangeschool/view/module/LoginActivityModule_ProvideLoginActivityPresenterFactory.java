/*
 * Creates a LoginActivityPresenter each time get() is called. It fetches a LoginActivity and then
 * an ApiManager from its providers and passes them to
 * LoginActivityModule.provideLoginActivityPresenter, which builds a new presenter from them. A
 * null return is turned into a NullPointerException with the shown message.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.LoginActivityPresenter;
import com.example.orangeschool.view.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginActivityPresenterFactory
    implements Factory<LoginActivityPresenter> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> loginActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public LoginActivityModule_ProvideLoginActivityPresenterFactory(
      LoginActivityModule module,
      Provider<LoginActivity> loginActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    // These null checks run only with assertions enabled. Otherwise a null dependency is stored
    // and fails on the first get() call.
    assert module != null;
    this.module = module;
    assert loginActivityProvider != null;
    this.loginActivityProvider = loginActivityProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(
            loginActivityProvider.get(), apiManageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginActivityPresenter> create(
      LoginActivityModule module,
      Provider<LoginActivity> loginActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    return new LoginActivityModule_ProvideLoginActivityPresenterFactory(
        module, loginActivityProvider, apiManageProvider);
  }
}
