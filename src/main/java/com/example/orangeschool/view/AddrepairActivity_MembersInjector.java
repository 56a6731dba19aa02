/*
 * Dagger member injector that sets AddrepairActivity's presenter field from a provider.
 * injectMembers and the static injectPresenter each call the provider once per injection. Whether
 * each call yields a new presenter depends on the provider's scope.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.AddrepairActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddrepairActivity_MembersInjector implements MembersInjector<AddrepairActivity> {
  private final Provider<AddrepairActivityPresenter> presenterProvider;

  public AddrepairActivity_MembersInjector(
      Provider<AddrepairActivityPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddrepairActivity instance) {
    // Rejects a null target with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddrepairActivity> create(
      Provider<AddrepairActivityPresenter> presenterProvider) {
    return new AddrepairActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      AddrepairActivity instance, Provider<AddrepairActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
