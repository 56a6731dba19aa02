/*
 * Builds the object graph that gives OnlinerepairActivity its presenter. The Builder collects an
 * OnlinerepairActivityModule and an AppComponent, and build checks that both are present before
 * the constructor runs initialize. initialize creates, in this order, a provider for the activity,
 * an ApiManager provider backed by the AppComponent, the presenter provider fed by both, and
 * finally the members injector. inject fills an activity from that injector, while presenter hands
 * out a presenter straight from the same provider.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.OnlinerepairActivityPresenter;
import com.example.orangeschool.view.OnlinerepairActivity;
import com.example.orangeschool.view.OnlinerepairActivity_MembersInjector;
import com.example.orangeschool.view.module.OnlinerepairActivityModule;
import com.example.orangeschool.view.module.OnlinerepairActivityModule_ProvideOnlinerepairActivityFactory;
import com.example.orangeschool.view.module.OnlinerepairActivityModule_ProvideOnlinerepairActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnlinerepairActivityComponent implements OnlinerepairActivityComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<OnlinerepairActivityPresenter> provideOnlinerepairActivityPresenterProvider;

  private Provider<OnlinerepairActivity> provideOnlinerepairActivityProvider;

  private MembersInjector<OnlinerepairActivity> onlinerepairActivityMembersInjector;

  private DaggerOnlinerepairActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module is passed in as held by the Builder; build has already guaranteed it is non-null.
    this.provideOnlinerepairActivityProvider =
        OnlinerepairActivityModule_ProvideOnlinerepairActivityFactory.create(
            builder.onlinerepairActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Receives the module plus both providers built above; moving this statement before either
    // assignment would pass null into the factory.
    this.provideOnlinerepairActivityPresenterProvider =
        OnlinerepairActivityModule_ProvideOnlinerepairActivityPresenterFactory.create(
            builder.onlinerepairActivityModule,
            provideOnlinerepairActivityProvider,
            getApiManagerProvider);

    this.onlinerepairActivityMembersInjector =
        OnlinerepairActivity_MembersInjector.create(provideOnlinerepairActivityPresenterProvider);
  }

  @Override
  public OnlinerepairActivity inject(OnlinerepairActivity onlinerepairActivity) {
    // Populates the activity's injected members and returns the same object, not a copy.
    onlinerepairActivityMembersInjector.injectMembers(onlinerepairActivity);
    return onlinerepairActivity;
  }

  @Override
  public OnlinerepairActivityPresenter presenter() {
    return provideOnlinerepairActivityPresenterProvider.get();
  }

  public static final class Builder {
    private OnlinerepairActivityModule onlinerepairActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build can be called more than once on one Builder, and each call yields a separate component
     * with its own providers.
     */
    public OnlinerepairActivityComponent build() {
      if (onlinerepairActivityModule == null) {
        throw new IllegalStateException(
            OnlinerepairActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnlinerepairActivityComponent(this);
    }

    public Builder onlinerepairActivityModule(OnlinerepairActivityModule onlinerepairActivityModule) {
      // Stored only after the null check, so the field is either unset or non-null.
      this.onlinerepairActivityModule = Preconditions.checkNotNull(onlinerepairActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
