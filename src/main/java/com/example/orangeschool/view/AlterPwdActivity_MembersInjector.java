/*
 * Dagger member injector that sets AlterPwdActivity's presenter field from a Provider.
 * injectMembers rejects a null instance with NullPointerException, then asks the provider for a
 * presenter on each call. create wraps a provider in a new injector, and injectPresenter does the
 * same assignment statically without the null check.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.AlterPwdActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlterPwdActivity_MembersInjector implements MembersInjector<AlterPwdActivity> {
  private final Provider<AlterPwdActivityPresenter> presenterProvider;

  public AlterPwdActivity_MembersInjector(Provider<AlterPwdActivityPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AlterPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AlterPwdActivity> create(Provider<AlterPwdActivityPresenter> presenterProvider) {  
    return new AlterPwdActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AlterPwdActivity instance, Provider<AlterPwdActivityPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
