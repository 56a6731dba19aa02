/*
 * Adapts UserProtocolActivityModule's presenter method to Dagger's Factory interface. The
 * constructor keeps the module and the activity and ApiManager providers. get() resolves the
 * activity first and the ApiManager second, passes both to the module, and returns its presenter
 * after a null check, without caching it.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.UserProtocolActivityPresenter;
import com.example.orangeschool.view.UserProtocolActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProtocolActivityModule_ProvideUserProtocolActivityPresenterFactory implements Factory<UserProtocolActivityPresenter> {
  private final UserProtocolActivityModule module;
  private final Provider<UserProtocolActivity> userProtocolActivityProvider;
  private final Provider<ApiManager> apiManageProvider;
  
  public UserProtocolActivityModule_ProvideUserProtocolActivityPresenterFactory(
      UserProtocolActivityModule module,
      Provider<UserProtocolActivity> userProtocolActivityProvider,
      Provider<ApiManager> apiManageProvider) {  
    // Skipped unless assertions are enabled. With them off, null fields cause a
    // NullPointerException only when get() runs.
    assert module != null;
    this.module = module;
    assert userProtocolActivityProvider != null;
    this.userProtocolActivityProvider = userProtocolActivityProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }
  
  @Override
  public UserProtocolActivityPresenter get() {  
    // A null return from the module is reported as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserProtocolActivityPresenter(userProtocolActivityProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static form of the constructor.
   */
  public static Factory<UserProtocolActivityPresenter> create(
      UserProtocolActivityModule module,
      Provider<UserProtocolActivity> userProtocolActivityProvider,
      Provider<ApiManager> apiManageProvider) {  
    return new UserProtocolActivityModule_ProvideUserProtocolActivityPresenterFactory(module, userProtocolActivityProvider, apiManageProvider);
  }
}
