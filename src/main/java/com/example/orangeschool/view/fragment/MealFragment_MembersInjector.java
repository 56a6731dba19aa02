/*
 * Sets a MealFragment's presenter field from a Provider, which is how the fragment's component
 * inject call delivers its presenter. Each injection calls get() once, so whether fragments share
 * one presenter depends on the provider.
 */
package com.example.orangeschool.view.fragment;

import com.example.orangeschool.presenter.MealFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealFragment_MembersInjector implements MembersInjector<MealFragment> {
  private final Provider<MealFragmentPresenter> presenterProvider;

  public MealFragment_MembersInjector(Provider<MealFragmentPresenter> presenterProvider) {  
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MealFragment> create(Provider<MealFragmentPresenter> presenterProvider) {  
      return new MealFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MealFragment instance) {  
    // A null fragment fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on instance.
   */
  public static void injectPresenter(MealFragment instance, Provider<MealFragmentPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
