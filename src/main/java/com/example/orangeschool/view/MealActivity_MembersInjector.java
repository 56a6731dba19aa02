/*
 * Sets MealActivity's presenter field from a Provider, either through the MembersInjector
 * interface or through the static injectPresenter helper. create wraps the provider in a new
 * injector. injectMembers rejects a null activity with an explicit exception before assigning the
 * field.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.MealActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealActivity_MembersInjector implements MembersInjector<MealActivity> {
  private final Provider<MealActivityPresenter> presenterProvider;

  public MealActivity_MembersInjector(Provider<MealActivityPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled. Otherwise a null provider surfaces later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MealActivity> create(
      Provider<MealActivityPresenter> presenterProvider) {
    return new MealActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MealActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance, so a null activity fails with a
   * plain NullPointerException at the field write.
   */
  public static void injectPresenter(
      MealActivity instance, Provider<MealActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
