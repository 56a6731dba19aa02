/*
 * Builds the dependency graph for FeedbackActivity with Dagger. The Builder takes a
 * FeedbackActivityModule and a parent AppComponent. initialize() chains providers so that the
 * module's activity and the parent's ApiManager feed the presenter factory. That single presenter
 * provider then serves both inject(), which sets the activity's injected members, and presenter().
 * Both builder inputs must be set before build().
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.FeedbackActivityPresenter;
import com.example.orangeschool.view.FeedbackActivity;
import com.example.orangeschool.view.FeedbackActivity_MembersInjector;
import com.example.orangeschool.view.module.FeedbackActivityModule;
import com.example.orangeschool.view.module.FeedbackActivityModule_ProvideFeedbackActivityFactory;
import com.example.orangeschool.view.module.FeedbackActivityModule_ProvideFeedbackActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackActivityComponent implements FeedbackActivityComponent {
  private Provider<FeedbackActivity> provideFeedbackActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<FeedbackActivityPresenter> provideFeedbackActivityPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private DaggerFeedbackActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call takes providers assigned on earlier lines. So the
   * presenter factory must follow the activity and ApiManager providers, and the members injector
   * must come last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideFeedbackActivityProvider =
        FeedbackActivityModule_ProvideFeedbackActivityFactory.create(
            builder.feedbackActivityModule);

    // Reads the parent component from the builder once; every get() then asks that component for
    // its ApiManager again rather than storing one.
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // A null ApiManager fails here with a NullPointerException carrying this message,
            // instead of reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideFeedbackActivityPresenterProvider =
        FeedbackActivityModule_ProvideFeedbackActivityPresenterFactory.create(
            builder.feedbackActivityModule,
            provideFeedbackActivityProvider,
            getApiManagerProvider);

    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(provideFeedbackActivityPresenterProvider);
  }

  @Override
  public FeedbackActivity inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Nothing in this class caches the presenter, so each call makes a fresh get() on the factory.
   */
  @Override
  public FeedbackActivityPresenter presenter() {
    return provideFeedbackActivityPresenterProvider.get();
  }

  public static final class Builder {
    private FeedbackActivityModule feedbackActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither input set, the module check runs first, so its name is the one reported.
     */
    public FeedbackActivityComponent build() {
      if (feedbackActivityModule == null) {
        throw new IllegalStateException(
            FeedbackActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackActivityComponent(this);
    }

    public Builder feedbackActivityModule(FeedbackActivityModule feedbackActivityModule) {
      this.feedbackActivityModule = Preconditions.checkNotNull(feedbackActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
