/*
 * Dagger factory that builds an ApiManager on each get() call. It pulls an Application and an
 * ApiService from their providers and passes both to the module's provideApiManager method. The
 * module and providers are fixed at construction, and create() is a static shorthand for the
 * constructor. A null result fails the null check with the given message instead of being
 * returned.
 */
package com.example.orangeschool;

import android.app.Application;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiManagerFactory
    implements Factory<ApiManager> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiService> githubApiServiceProvider;

  public ApiModule_ProvideApiManagerFactory(
      ApiModule module,
      Provider<Application> applicationProvider,
      Provider<ApiService> githubApiServiceProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null is stored as is.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert githubApiServiceProvider != null;
    this.githubApiServiceProvider = githubApiServiceProvider;
  }

  @Override
  public ApiManager get() {
    // Both providers are asked anew on every call, so whether instances are shared depends on
    // those providers.
    return Preconditions.checkNotNull(
        module.provideApiManager(applicationProvider.get(), githubApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiManager> create(
      ApiModule module,
      Provider<Application> applicationProvider,
      Provider<ApiService> githubApiServiceProvider) {
    return new ApiModule_ProvideApiManagerFactory(
        module, applicationProvider, githubApiServiceProvider);
  }
}
