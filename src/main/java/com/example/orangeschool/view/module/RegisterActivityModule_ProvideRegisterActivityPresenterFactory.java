/*
 * Feeds RegisterActivityModule's presenter method through Dagger's Factory interface. get()
 * fetches the RegisterActivity and then the ApiManager from their providers, passes both to the
 * module, and returns whatever it builds after a null check.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.RegisterActivityPresenter;
import com.example.orangeschool.view.RegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterActivityModule_ProvideRegisterActivityPresenterFactory implements Factory<RegisterActivityPresenter> {
  private final RegisterActivityModule module;
  private final Provider<RegisterActivity> registerActivityProvider;
  private final Provider<ApiManager> apiManageProvider;
  
  public RegisterActivityModule_ProvideRegisterActivityPresenterFactory(
      RegisterActivityModule module,
      Provider<RegisterActivity> registerActivityProvider,
      Provider<ApiManager> apiManageProvider) {  
    // The asserts only take effect when assertions are enabled. Otherwise nulls are stored and
    // surface as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert registerActivityProvider != null;
    this.registerActivityProvider = registerActivityProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }
  
  @Override
  public RegisterActivityPresenter get() {  
    // Both providers are resolved on every call, so a provider that creates new objects yields
    // different ones each time.
    return Preconditions.checkNotNull(
        module.provideRegisterActivityPresenter(registerActivityProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static counterpart of the constructor, returning the Factory type.
   */
  public static Factory<RegisterActivityPresenter> create(
      RegisterActivityModule module,
      Provider<RegisterActivity> registerActivityProvider,
      Provider<ApiManager> apiManageProvider) {  
    return new RegisterActivityModule_ProvideRegisterActivityPresenterFactory(module, registerActivityProvider, apiManageProvider);
  }
}
