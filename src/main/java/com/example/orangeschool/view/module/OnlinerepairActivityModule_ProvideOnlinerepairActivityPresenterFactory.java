/*
 * Wraps OnlinerepairActivityModule's presenter method in Dagger's Factory interface. The
 * constructor stores the module and two providers. get() then resolves the activity and the
 * ApiManager, in that order, and passes both to the module. It returns a new presenter per call
 * because nothing here keeps the result.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.OnlinerepairActivityPresenter;
import com.example.orangeschool.view.OnlinerepairActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlinerepairActivityModule_ProvideOnlinerepairActivityPresenterFactory implements Factory<OnlinerepairActivityPresenter> {
  private final OnlinerepairActivityModule module;
  private final Provider<OnlinerepairActivity> onlinerepairActivityProvider;
  private final Provider<ApiManager> apiManagerProvider;
  
  public OnlinerepairActivityModule_ProvideOnlinerepairActivityPresenterFactory(
      OnlinerepairActivityModule module,
      Provider<OnlinerepairActivity> onlinerepairActivityProvider,
      Provider<ApiManager> apiManagerProvider) {  
    // These asserts are skipped unless assertions are enabled, leaving null fields to throw later
    // from get().
    assert module != null;
    this.module = module;
    assert onlinerepairActivityProvider != null;
    this.onlinerepairActivityProvider = onlinerepairActivityProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }
  
  @Override
  public OnlinerepairActivityPresenter get() {  
    // The non-null check keeps a null presenter from being injected; it throws a
    // NullPointerException with the given text.
    return Preconditions.checkNotNull(
        module.provideOnlinerepairActivityPresenter(onlinerepairActivityProvider.get(), apiManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<OnlinerepairActivityPresenter> create(
      OnlinerepairActivityModule module,
      Provider<OnlinerepairActivity> onlinerepairActivityProvider,
      Provider<ApiManager> apiManagerProvider) {  
    return new OnlinerepairActivityModule_ProvideOnlinerepairActivityPresenterFactory(module, onlinerepairActivityProvider, apiManagerProvider);
  }
}
