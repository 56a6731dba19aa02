/*
 * Adapts ApiModule.provideApiService to a Dagger Factory so the component can supply an
 * ApiService; each get() asks the module again and throws NullPointerException if the module
 * returns null.
 */
package com.example.orangeschool;

import com.example.orangeschool.model.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  public ApiModule_ProvideApiServiceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApiModule module) {
    return new ApiModule_ProvideApiServiceFactory(module);
  }
}
