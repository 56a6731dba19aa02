/*
 * Fills MealStateActivity's presenter field with the value from a Provider. The instance
 * injectMembers path and the static injectPresenter path both assign the same field. create is a
 * factory that wraps the given provider in a new injector.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.MealStateActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealStateActivity_MembersInjector implements MembersInjector<MealStateActivity> {
  private final Provider<MealStateActivityPresenter> presenterProvider;

  public MealStateActivity_MembersInjector(
      Provider<MealStateActivityPresenter> presenterProvider) {
    // This only runs when assertions are enabled; without them a null provider is accepted here
    // and fails at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MealStateActivity> create(
      Provider<MealStateActivityPresenter> presenterProvider) {
    return new MealStateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MealStateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Skips the null check that injectMembers makes, so passing a null activity throws at the field
   * assignment.
   */
  public static void injectPresenter(
      MealStateActivity instance, Provider<MealStateActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
