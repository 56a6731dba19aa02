/*
 * Fills FeedbackActivity.presenter from the Provider given at construction, calling get() once per
 * injection. Whether activities share one presenter depends on that provider. create builds the
 * injector as a factory would, and injectPresenter does the same field write without an injector
 * instance.
 */
package com.example.orangeschool.view;

import com.example.orangeschool.presenter.FeedbackActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackActivityPresenter> presenterProvider;

  public FeedbackActivity_MembersInjector(
      Provider<FeedbackActivityPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider first shows
    // up as a NullPointerException at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackActivityPresenter> presenterProvider) {
    return new FeedbackActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      FeedbackActivity instance, Provider<FeedbackActivityPresenter> presenterProvider) {
    // Unlike injectMembers, a null instance here fails on the field write without the explicit
    // message.
    instance.presenter = presenterProvider.get();
  }
}
