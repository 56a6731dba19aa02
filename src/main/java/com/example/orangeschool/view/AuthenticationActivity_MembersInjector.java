/*
 * Sets AuthenticationActivity.presenter from a Provider. The constructor, or create, keeps the
 * provider. injectMembers takes a fresh value from it for each instance and throws
 * NullPointerException for a null instance, while injectPresenter does the same assignment without
 * that check.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.AuthenticationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<AuthenticationActivityPresenter> presenterProvider;
  
  public AuthenticationActivity_MembersInjector(Provider<AuthenticationActivityPresenter> presenterProvider) {  
    // The assert only fires when the JVM has assertions enabled; otherwise a null provider is
    // accepted and fails later on get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(Provider<AuthenticationActivityPresenter> presenterProvider) {  
      return new AuthenticationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AuthenticationActivity instance, Provider<AuthenticationActivityPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
