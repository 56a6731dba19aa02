/*
 * Supplies MainActivityPresenter values through MainActivityModule.provideMainActivityPresenter.
 * The module and two providers are captured once, via the constructor or create. On each get(),
 * the MainActivity provider is asked first and the ApiManager provider second, and both results go
 * to the module method. A null result is replaced by a thrown NullPointerException.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MainActivityPresenter;
import com.example.orangeschool.view.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainActivityPresenterFactory
    implements Factory<MainActivityPresenter> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public MainActivityModule_ProvideMainActivityPresenterFactory(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    // The asserts are skipped when assertions are disabled. In that case a null argument is stored
    // and causes a NullPointerException only when get() uses it.
    assert module != null;
    this.module = module;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }

  @Override
  public MainActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMainActivityPresenter(mainActivityProvider.get(), apiManageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivityPresenter> create(
      MainActivityModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    return new MainActivityModule_ProvideMainActivityPresenterFactory(
        module, mainActivityProvider, apiManageProvider);
  }
}
