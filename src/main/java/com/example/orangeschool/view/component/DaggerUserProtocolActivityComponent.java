/*
 * Wires UserProtocolActivity to its presenter. The Builder must hold both a
 * UserProtocolActivityModule and an AppComponent before build succeeds; each setter rejects null
 * and returns the Builder for chaining. initialize then creates the activity provider and an
 * ApiManager provider that delegates to the AppComponent. It passes both, with the module, to the
 * presenter factory. The members injector is built last from the presenter provider. inject and
 * presenter both read from that single presenter provider, so they stay consistent with each
 * other.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.UserProtocolActivityPresenter;
import com.example.orangeschool.view.UserProtocolActivity;
import com.example.orangeschool.view.UserProtocolActivity_MembersInjector;
import com.example.orangeschool.view.module.UserProtocolActivityModule;
import com.example.orangeschool.view.module.UserProtocolActivityModule_ProvideUserProtocolActivityFactory;
import com.example.orangeschool.view.module.UserProtocolActivityModule_ProvideUserProtocolActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserProtocolActivityComponent implements UserProtocolActivityComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<UserProtocolActivityPresenter> provideUserProtocolActivityPresenterProvider;

  private Provider<UserProtocolActivity> provideUserProtocolActivityProvider;

  private MembersInjector<UserProtocolActivity> userProtocolActivityMembersInjector;

  private DaggerUserProtocolActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the presenter factory created below takes it as an argument.
    this.provideUserProtocolActivityProvider =
        UserProtocolActivityModule_ProvideUserProtocolActivityFactory.create(
            builder.userProtocolActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Holds its own reference to the AppComponent taken from the Builder at construction, so
          // later changes to the Builder do not affect this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on the module and on both providers assigned above; reordering these statements
    // would hand the factory null providers.
    this.provideUserProtocolActivityPresenterProvider =
        UserProtocolActivityModule_ProvideUserProtocolActivityPresenterFactory.create(
            builder.userProtocolActivityModule,
            provideUserProtocolActivityProvider,
            getApiManagerProvider);

    this.userProtocolActivityMembersInjector =
        UserProtocolActivity_MembersInjector.create(provideUserProtocolActivityPresenterProvider);
  }

  @Override
  public UserProtocolActivity inject(UserProtocolActivity userProtocolActivity) {
    // Fills the activity's injected members and gives back the very instance passed in.
    userProtocolActivityMembersInjector.injectMembers(userProtocolActivity);
    return userProtocolActivity;
  }

  @Override
  public UserProtocolActivityPresenter presenter() {
    return provideUserProtocolActivityPresenterProvider.get();
  }

  public static final class Builder {
    private UserProtocolActivityModule userProtocolActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public UserProtocolActivityComponent build() {
      // Rejects a Builder whose module was never set, with the module's canonical name in the
      // message.
      if (userProtocolActivityModule == null) {
        throw new IllegalStateException(
            UserProtocolActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserProtocolActivityComponent(this);
    }

    public Builder userProtocolActivityModule(
        UserProtocolActivityModule userProtocolActivityModule) {
      this.userProtocolActivityModule = Preconditions.checkNotNull(userProtocolActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
