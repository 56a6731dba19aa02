/*
 * Wires the dependencies of ForgetPwdActivity through Dagger providers. A Builder gathers a
 * ForgetPwdActivityModule and a parent AppComponent, and the private constructor passes it to
 * initialize(). That method builds an activity provider and an ApiManager provider, hands both to
 * the presenter factory, and wraps the result in a members injector. inject() and presenter() both
 * draw on that one presenter provider, which is fixed once the component exists.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.ForgetPwdActivityPresenter;
import com.example.orangeschool.view.ForgetPwdActivity;
import com.example.orangeschool.view.ForgetPwdActivity_MembersInjector;
import com.example.orangeschool.view.module.ForgetPwdActivityModule;
import com.example.orangeschool.view.module.ForgetPwdActivityModule_ProvideForgetPwdActivityFactory;
import com.example.orangeschool.view.module.ForgetPwdActivityModule_ProvideForgetPwdActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetPwdActivityComponent implements ForgetPwdActivityComponent {
  private Provider<ForgetPwdActivity> provideForgetPwdActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<ForgetPwdActivityPresenter> provideForgetPwdActivityPresenterProvider;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private DaggerForgetPwdActivityComponent(Builder builder) {
    // Only checked when assertions are enabled; build() is the sole caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideForgetPwdActivityProvider =
        ForgetPwdActivityModule_ProvideForgetPwdActivityFactory.create(
            builder.forgetPwdActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // The reference is copied at construction, so reassigning the builder's field afterwards
          // does not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Receives the module instance plus both earlier providers. Those fields must already be
    // assigned, since a reordered initialize() would pass null here.
    this.provideForgetPwdActivityPresenterProvider =
        ForgetPwdActivityModule_ProvideForgetPwdActivityPresenterFactory.create(
            builder.forgetPwdActivityModule,
            provideForgetPwdActivityProvider,
            getApiManagerProvider);

    this.forgetPwdActivityMembersInjector =
        ForgetPwdActivity_MembersInjector.create(provideForgetPwdActivityPresenterProvider);
  }

  /**
   * Returns the very activity passed in after its members are set, so callers can chain on the
   * result.
   */
  @Override
  public ForgetPwdActivity inject(ForgetPwdActivity activity) {
    forgetPwdActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ForgetPwdActivityPresenter presenter() {
    return provideForgetPwdActivityPresenterProvider.get();
  }

  public static final class Builder {
    private ForgetPwdActivityModule forgetPwdActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input; the module is checked before
     * AppComponent.
     */
    public ForgetPwdActivityComponent build() {
      if (forgetPwdActivityModule == null) {
        throw new IllegalStateException(
            ForgetPwdActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdActivityComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, so build() can only fail for an input
     * never set; a second call overwrites the first.
     */
    public Builder forgetPwdActivityModule(ForgetPwdActivityModule forgetPwdActivityModule) {
      this.forgetPwdActivityModule = Preconditions.checkNotNull(forgetPwdActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
