/*
 * Fills an OnlinerepairActivity's presenter field with a value taken from the Dagger provider
 * passed in. A caller builds the injector through create and then calls injectMembers on an
 * activity. injectPresenter does the same single assignment as a static call, without the null
 * check.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.OnlinerepairActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinerepairActivity_MembersInjector implements MembersInjector<OnlinerepairActivity> {
  private final Provider<OnlinerepairActivityPresenter> presenterProvider;

  public OnlinerepairActivity_MembersInjector(
      Provider<OnlinerepairActivityPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled. Otherwise a null provider is stored,
    // and the failure shows up at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnlinerepairActivity> create(
      Provider<OnlinerepairActivityPresenter> presenterProvider) {
    return new OnlinerepairActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnlinerepairActivity instance) {
    // A null activity is rejected before the provider is asked for anything, so no presenter is
    // produced for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider's own scoping decides whether activities
    // share one presenter or each get a new one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OnlinerepairActivity instance,
      Provider<OnlinerepairActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
