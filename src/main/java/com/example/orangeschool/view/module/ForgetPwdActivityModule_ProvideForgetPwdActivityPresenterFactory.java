/*
 * Supplies ForgetPwdActivityPresenter objects on demand by delegating to
 * ForgetPwdActivityModule.provideForgetPwdActivityPresenter. The constructor, or the static create
 * method that only wraps it, captures the module and two providers. Each get() call pulls a
 * ForgetPwdActivity and then an ApiManager from those providers, in that order, and hands both to
 * the module method. If that method returns null, get() throws a NullPointerException.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.ForgetPwdActivityPresenter;
import com.example.orangeschool.view.ForgetPwdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPwdActivityModule_ProvideForgetPwdActivityPresenterFactory
    implements Factory<ForgetPwdActivityPresenter> {
  private final ForgetPwdActivityModule module;

  private final Provider<ForgetPwdActivity> forgetPwdActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public ForgetPwdActivityModule_ProvideForgetPwdActivityPresenterFactory(
      ForgetPwdActivityModule module,
      Provider<ForgetPwdActivity> forgetPwdActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    // The assert lines only run when Java assertions are enabled. Otherwise a null argument is
    // stored silently and shows up later as a NullPointerException the first time get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert forgetPwdActivityProvider != null;
    this.forgetPwdActivityProvider = forgetPwdActivityProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }

  @Override
  public ForgetPwdActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideForgetPwdActivityPresenter(
            forgetPwdActivityProvider.get(), apiManageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPwdActivityPresenter> create(
      ForgetPwdActivityModule module,
      Provider<ForgetPwdActivity> forgetPwdActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    return new ForgetPwdActivityModule_ProvideForgetPwdActivityPresenterFactory(
        module, forgetPwdActivityProvider, apiManageProvider);
  }
}
