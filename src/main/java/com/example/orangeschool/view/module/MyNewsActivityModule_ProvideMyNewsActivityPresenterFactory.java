/*
 * Turns MyNewsActivityModule's presenter method into a Dagger Factory. get() first takes the
 * activity from its provider, then the ApiManager, and hands both to the module. Nothing here
 * caches the result, so the module returns a new presenter each time.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MyNewsActivityPresenter;
import com.example.orangeschool.view.MyNewsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyNewsActivityModule_ProvideMyNewsActivityPresenterFactory implements Factory<MyNewsActivityPresenter> {
  private final MyNewsActivityModule module;
  private final Provider<MyNewsActivity> myNewsActivityProvider;
  private final Provider<ApiManager> apiManagerProvider;
  
  public MyNewsActivityModule_ProvideMyNewsActivityPresenterFactory(
      MyNewsActivityModule module,
      Provider<MyNewsActivity> myNewsActivityProvider,
      Provider<ApiManager> apiManagerProvider) {  
    // The asserts apply only when assertions are enabled. Otherwise a null provider or module is
    // kept, and the failure shows up in get().
    assert module != null;
    this.module = module;
    assert myNewsActivityProvider != null;
    this.myNewsActivityProvider = myNewsActivityProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }
  
  @Override
  public MyNewsActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideMyNewsActivityPresenter(myNewsActivityProvider.get(), apiManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Same as calling the constructor, but gives callers a Factory-typed result.
   */
  public static Factory<MyNewsActivityPresenter> create(
      MyNewsActivityModule module,
      Provider<MyNewsActivity> myNewsActivityProvider,
      Provider<ApiManager> apiManagerProvider) {  
    return new MyNewsActivityModule_ProvideMyNewsActivityPresenterFactory(module, myNewsActivityProvider, apiManagerProvider);
  }
}
