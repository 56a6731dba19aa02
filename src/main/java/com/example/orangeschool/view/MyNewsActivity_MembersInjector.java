/*
 * Assigns the presenter field of MyNewsActivity from the given Provider. Calls can go through the
 * MembersInjector contract (injectMembers) or through the static injectPresenter. The create
 * factory just builds a new injector around the provider it is given.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.MyNewsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewsActivity_MembersInjector implements MembersInjector<MyNewsActivity> {
  private final Provider<MyNewsActivityPresenter> presenterProvider;

  public MyNewsActivity_MembersInjector(Provider<MyNewsActivityPresenter> presenterProvider) {
    // The assert is active only when assertions are switched on, so by default a null provider is
    // stored and fails when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyNewsActivity> create(
      Provider<MyNewsActivityPresenter> presenterProvider) {
    return new MyNewsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyNewsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * No guard against a null instance here, in contrast to injectMembers, so null produces a bare
   * NullPointerException.
   */
  public static void injectPresenter(
      MyNewsActivity instance, Provider<MyNewsActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
