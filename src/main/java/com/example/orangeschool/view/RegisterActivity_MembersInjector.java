/*
 * Writes RegisterActivity.presenter from the Provider held at construction, calling get() once per
 * injection. create wraps that provider in a new injector, and injectPresenter performs the same
 * single assignment statically.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.RegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterActivityPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterActivityPresenter> presenterProvider) {
    // Only checked when assertions are enabled, so otherwise a null provider shows up on the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Throws with an explicit message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterActivityPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      RegisterActivity instance, Provider<RegisterActivityPresenter> presenterProvider) {
    // There is no instance null check on this path.
    instance.presenter = presenterProvider.get();
  }
}
