/*
 * Dagger Factory that creates AuthenticationActivityPresenter objects. It stores the module and
 * two providers, one for the activity and one for the ApiManager. On each get() it asks both
 * providers for values and calls provideAuthenticationActivityPresenter with them, so a new
 * presenter comes back every time. The static create method simply calls the constructor with the
 * same three arguments.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AuthenticationActivityPresenter;
import com.example.orangeschool.view.AuthenticationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationActivityModule_ProvideAuthenticationActivityPresenterFactory
    implements Factory<AuthenticationActivityPresenter> {
  private final AuthenticationActivityModule module;

  /**
   * Stored as a Provider so the activity is resolved at presenter-creation time, once per get(),
   * rather than when this factory is constructed.
   */
  private final Provider<AuthenticationActivity> authenticationActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public AuthenticationActivityModule_ProvideAuthenticationActivityPresenterFactory(
      AuthenticationActivityModule module,
      Provider<AuthenticationActivity> authenticationActivityProvider,
      Provider<ApiManager> apiManageProvider) {

    assert module != null;
    this.module = module;

    assert authenticationActivityProvider != null;
    this.authenticationActivityProvider = authenticationActivityProvider;

    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }  

  @Override
  public AuthenticationActivityPresenter get() {  
    // The activity is fetched before the ApiManager; if the module returns null, checkNotNull
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAuthenticationActivityPresenter(authenticationActivityProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationActivityPresenter> create(AuthenticationActivityModule module,
       Provider<AuthenticationActivity> authenticationActivityProvider,
       Provider<ApiManager> apiManageProvider) {
    return new AuthenticationActivityModule_ProvideAuthenticationActivityPresenterFactory(module, authenticationActivityProvider, apiManageProvider);
  }
}
