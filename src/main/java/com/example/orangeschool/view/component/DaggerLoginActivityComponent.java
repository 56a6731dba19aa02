/*
 * Wires the login screen's object graph. The Builder demands a LoginActivityModule and an
 * AppComponent. initialize chains a provider of the module's activity and a provider of the
 * AppComponent's ApiManager into the module's presenter factory, then wraps that in the members
 * injector that sets LoginActivity.presenter. Both inject and presenter() go through the same
 * presenter provider. Nothing here caches the result, so whether they share an instance depends on
 * the module's factory.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.LoginActivityPresenter;
import com.example.orangeschool.view.LoginActivity;
import com.example.orangeschool.view.LoginActivity_MembersInjector;
import com.example.orangeschool.view.module.LoginActivityModule;
import com.example.orangeschool.view.module.LoginActivityModule_ProvideLoginActivityFactory;
import com.example.orangeschool.view.module.LoginActivityModule_ProvideLoginActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  /**
   * Adapter turning AppComponent.getApiManager() into a Provider; assigned in initialize.
   */
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<LoginActivityPresenter> provideLoginActivityPresenterProvider;

  private Provider<LoginActivity> provideLoginActivityProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginActivityComponent(Builder builder) {
    // Only checked with assertions enabled; the Builder is private-constructed, so build() is the
    // usual caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the activity and ApiManager providers must be assigned before the presenter
   * factory captures them, and the presenter provider before the injector. Reversing it would hand
   * null fields to the factories.
   */
  private void initialize(final Builder builder) {

    this.provideLoginActivityProvider =
        LoginActivityModule_ProvideLoginActivityFactory.create(builder.loginActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Captured once at build time; get() asks it for the ApiManager on every call instead of
          // storing one.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // A null from getApiManager() becomes a NullPointerException with this message at the
            // moment a presenter is requested, not at build time.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideLoginActivityPresenterProvider =
        LoginActivityModule_ProvideLoginActivityPresenterFactory.create(
            builder.loginActivityModule, provideLoginActivityProvider, getApiManagerProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginActivityPresenterProvider);
  }

  @Override
  public LoginActivity inject(LoginActivity loginActivity) {
    // The same activity is returned so callers can chain after injection.
    loginActivityMembersInjector.injectMembers(loginActivity);
    return loginActivity;
  }

  @Override
  public LoginActivityPresenter presenter() {
    // Each call goes through the provider, and this class keeps no copy of the result.
    return provideLoginActivityPresenterProvider.get();
  }

  /**
   * Collects the two required inputs; each setter may be called again and the last value wins.
   */
  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have run before build(). A missing module is reported before a missing
     * AppComponent.
     */
    public LoginActivityComponent build() {
      if (loginActivityModule == null) {
        throw new IllegalStateException(
            LoginActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      // A null argument fails here immediately with NullPointerException, not later in build().
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
