/*
 * Sets BillActivity.presenter from a Provider. injectMembers takes a fresh value for each instance
 * and throws NullPointerException for a null instance. The static injectPresenter makes the same
 * assignment with no null check.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.BillActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
  private final Provider<BillActivityPresenter> presenterProvider;
  
  public BillActivity_MembersInjector(Provider<BillActivityPresenter> presenterProvider) {  
    // This check only runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillActivity> create(Provider<BillActivityPresenter> presenterProvider) {  
      return new BillActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BillActivity instance, Provider<BillActivityPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
