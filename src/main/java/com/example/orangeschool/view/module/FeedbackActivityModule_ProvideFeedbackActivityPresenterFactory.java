/*
 * Dagger Factory that produces FeedbackActivityPresenter instances. It keeps the module and
 * providers for the activity and the ApiManager, resolves both on each get(), and passes them to
 * provideFeedbackActivityPresenter. Because nothing is cached, every get() returns a new
 * presenter. The static create method just calls the constructor.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.FeedbackActivityPresenter;
import com.example.orangeschool.view.FeedbackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackActivityModule_ProvideFeedbackActivityPresenterFactory
    implements Factory<FeedbackActivityPresenter> {
  private final FeedbackActivityModule module;

  /**
   * Kept as a Provider so the activity is looked up each time a presenter is built, not at
   * construction.
   */
  private final Provider<FeedbackActivity> feedbackActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public FeedbackActivityModule_ProvideFeedbackActivityPresenterFactory(
      FeedbackActivityModule module,
      Provider<FeedbackActivity> feedbackActivityProvider,
      Provider<ApiManager> apiManageProvider) {

    assert module != null;
    this.module = module;

    assert feedbackActivityProvider != null;
    this.feedbackActivityProvider = feedbackActivityProvider;

    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }  

  @Override
  public FeedbackActivityPresenter get() {  
    // The activity is resolved first, then the ApiManager; a null return from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFeedbackActivityPresenter(feedbackActivityProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackActivityPresenter> create(FeedbackActivityModule module,
       Provider<FeedbackActivity> feedbackActivityProvider,
       Provider<ApiManager> apiManageProvider) {
    return new FeedbackActivityModule_ProvideFeedbackActivityPresenterFactory(module, feedbackActivityProvider, apiManageProvider);
  }
}
