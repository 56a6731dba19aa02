/*
 * Writes a presenter obtained from presenterProvider into a SetActivity's presenter field. create
 * wraps a provider in a new injector. injectMembers rejects a null activity and then assigns,
 * while injectPresenter performs the bare assignment as a static call.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.SetActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<SetActivityPresenter> presenterProvider;

  public SetActivity_MembersInjector(Provider<SetActivityPresenter> presenterProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<SetActivityPresenter> presenterProvider) {
    return new SetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the provider's scoping decides whether the presenter is
    // shared or new.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SetActivity instance,
      Provider<SetActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
