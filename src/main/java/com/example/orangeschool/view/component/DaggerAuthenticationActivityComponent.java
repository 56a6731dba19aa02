/*
 * Implements AuthenticationActivityComponent through a chain of providers.
 * AuthenticationActivityModule yields the activity, AppComponent yields the ApiManager, and the
 * module builds the presenter from both. The members injector then places that presenter into the
 * activity when inject is called. Builder holds the two inputs, and build throws
 * IllegalStateException if either is missing. initialize assigns the providers in dependency
 * order, because every create call takes providers made on earlier lines.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AuthenticationActivityPresenter;
import com.example.orangeschool.view.AuthenticationActivity;
import com.example.orangeschool.view.AuthenticationActivity_MembersInjector;
import com.example.orangeschool.view.module.AuthenticationActivityModule;
import com.example.orangeschool.view.module.AuthenticationActivityModule_ProvideAuthenticationActivityFactory;
import com.example.orangeschool.view.module.AuthenticationActivityModule_ProvideAuthenticationActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthenticationActivityComponent implements AuthenticationActivityComponent {
  private Provider<AuthenticationActivity> provideAuthenticationActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<AuthenticationActivityPresenter> provideAuthenticationActivityPresenterProvider;

  /**
   * Uses the presenter provider to fill AuthenticationActivity's injected fields, so it is created
   * only after that provider.
   */
  private MembersInjector<AuthenticationActivity> authenticationActivityMembersInjector;

  private DaggerAuthenticationActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAuthenticationActivityProvider =
        AuthenticationActivityModule_ProvideAuthenticationActivityFactory.create(
            builder.authenticationActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Copied from the builder once in initialize, while getApiManager is deferred until each
          // get.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // Stops a null ApiManager here with a NullPointerException and this message, instead
            // of letting it reach the presenter.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on the activity provider and the ApiManager provider above; swapping the order would
    // give create null providers.
    this.provideAuthenticationActivityPresenterProvider =
        AuthenticationActivityModule_ProvideAuthenticationActivityPresenterFactory.create(
            builder.authenticationActivityModule,
            provideAuthenticationActivityProvider,
            getApiManagerProvider);

    this.authenticationActivityMembersInjector =
        AuthenticationActivity_MembersInjector.create(provideAuthenticationActivityPresenterProvider);
  }

  @Override
  public AuthenticationActivity inject(AuthenticationActivity authenticationActivity) {
    // Returns the same instance it was passed, after its fields have been written.
    authenticationActivityMembersInjector.injectMembers(authenticationActivity);
    return authenticationActivity;
  }

  @Override
  public AuthenticationActivityPresenter presenter() {
    // Asks the provider anew each time; whether the presenter is shared depends on the module's
    // factory.
    return provideAuthenticationActivityPresenterProvider.get();
  }

  public static final class Builder {
    private AuthenticationActivityModule authenticationActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public AuthenticationActivityComponent build() {
      // The setter throws on null, so this fires only when authenticationActivityModule was never
      // called.
      if (authenticationActivityModule == null) {
        throw new IllegalStateException(
            AuthenticationActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthenticationActivityComponent(this);
    }

    public Builder authenticationActivityModule(
        AuthenticationActivityModule authenticationActivityModule) {
      this.authenticationActivityModule = Preconditions.checkNotNull(authenticationActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
