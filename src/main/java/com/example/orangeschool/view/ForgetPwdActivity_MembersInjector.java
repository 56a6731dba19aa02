/*
 * Writes ForgetPwdActivity.presenter from the Provider kept at construction, asking it for a value
 * on each injection. create is the factory-style entry, and injectPresenter writes the same field
 * statically.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.ForgetPwdActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdActivityPresenter> presenterProvider;

  public ForgetPwdActivity_MembersInjector(
      Provider<ForgetPwdActivityPresenter> presenterProvider) {
    // This check only runs with assertions enabled, so otherwise a null provider surfaces later,
    // when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // A null activity is rejected here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdActivityPresenter> presenterProvider) {
    return new ForgetPwdActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      ForgetPwdActivity instance, Provider<ForgetPwdActivityPresenter> presenterProvider) {
    // Unlike injectMembers, this has no null check on the instance.
    instance.presenter = presenterProvider.get();
  }
}
