/*
 * Dagger member injector that sets the presenter field of an InformationActivity from a provider.
 * Each injectMembers call asks the provider again, so whether activities share one presenter
 * depends on how the provider is scoped. injectMembers rejects a null activity, while the static
 * injectPresenter does the same assignment without that check.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.InformationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider<InformationActivityPresenter> presenterProvider;

  public InformationActivity_MembersInjector(Provider<InformationActivityPresenter> presenterProvider) {  
    // The assert is checked only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InformationActivity> create(Provider<InformationActivityPresenter> presenterProvider) {  
    return new InformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter the activity already holds with the provider's current instance.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(InformationActivity instance, Provider<InformationActivityPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
