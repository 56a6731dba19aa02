/*
 * Sets InformationUpdateActivity.presenter from the Provider held since construction. It calls
 * get() afresh on every injection, so whether activities share one presenter depends on that
 * provider. create returns a new injector, and injectPresenter does the same assignment without
 * one.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.InformationUpdateActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationUpdateActivity_MembersInjector implements MembersInjector<InformationUpdateActivity> {
  private final Provider<InformationUpdateActivityPresenter> presenterProvider;

  public InformationUpdateActivity_MembersInjector(
      Provider<InformationUpdateActivityPresenter> presenterProvider) {
    // Only enforced when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InformationUpdateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<InformationUpdateActivity> create(
      Provider<InformationUpdateActivityPresenter> presenterProvider) {
    return new InformationUpdateActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      InformationUpdateActivity instance, Provider<InformationUpdateActivityPresenter> presenterProvider) {
    // This static path skips the null check that injectMembers performs.
    instance.presenter = presenterProvider.get();
  }
}
