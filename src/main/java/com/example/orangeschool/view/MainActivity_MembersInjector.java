/*
 * Sets MainActivity.presenter from the Provider kept at construction, asking for a value on each
 * injection. create and the static injectPresenter give the same result through a factory or
 * without an injector.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.MainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainActivityPresenter> presenterProvider) {
    // Active only with assertions enabled; otherwise a null provider fails later, on get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Null activities are rejected before get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      MainActivity instance, Provider<MainActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
