/*
 * Dagger member injector for AreaActivity that holds a Provider of AreaActivityPresenter.
 * injectMembers throws NullPointerException for a null activity, otherwise it assigns a newly
 * requested presenter to the activity's field. create builds an injector from a provider, and
 * injectPresenter performs the assignment statically with no null check.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.AreaActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaActivity_MembersInjector implements MembersInjector<AreaActivity> {
  private final Provider<AreaActivityPresenter> presenterProvider;

  public AreaActivity_MembersInjector(Provider<AreaActivityPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AreaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AreaActivity> create(Provider<AreaActivityPresenter> presenterProvider) {  
    return new AreaActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AreaActivity instance, Provider<AreaActivityPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
