/*
 * Fills a UserProtocolActivity's presenter field with a value taken from the given provider. A
 * caller builds the injector with create and calls injectMembers. injectPresenter is the same
 * single assignment as a static call, without the null check.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.UserProtocolActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProtocolActivity_MembersInjector implements MembersInjector<UserProtocolActivity> {
  private final Provider<UserProtocolActivityPresenter> presenterProvider;

  public UserProtocolActivity_MembersInjector(
      Provider<UserProtocolActivityPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProtocolActivity> create(
      Provider<UserProtocolActivityPresenter> presenterProvider) {
    return new UserProtocolActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserProtocolActivity instance) {
    // A null activity is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so whether activities share a presenter depends on the
    // provider's scoping.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(UserProtocolActivity instance,
      Provider<UserProtocolActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
