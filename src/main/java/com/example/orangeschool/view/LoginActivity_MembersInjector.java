/*
 * Writes LoginActivity.presenter from the stored Provider, calling get() once per injection. The
 * static create and injectPresenter give the same result through a factory or without an injector
 * instance.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.LoginActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginActivityPresenter> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginActivityPresenter> presenterProvider) {
    // Skipped unless assertions are enabled, so a null provider would otherwise only fail on
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginActivityPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      LoginActivity instance, Provider<LoginActivityPresenter> presenterProvider) {
    // No null check here, unlike injectMembers.
    instance.presenter = presenterProvider.get();
  }
}
