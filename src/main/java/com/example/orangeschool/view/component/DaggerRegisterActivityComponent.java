/*
 * Provides RegisterActivity and its presenter from a MyNews-style provider chain rooted in a
 * RegisterActivityModule and an AppComponent. The Builder is the only way in: its setters reject
 * null, and build rejects a missing input. initialize links the activity provider and an
 * AppComponent-backed ApiManager provider into the presenter provider, then wraps that in a
 * members injector. Callers then use inject to fill a RegisterActivity, or presenter to fetch the
 * presenter directly.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.RegisterActivityPresenter;
import com.example.orangeschool.view.RegisterActivity;
import com.example.orangeschool.view.RegisterActivity_MembersInjector;
import com.example.orangeschool.view.module.RegisterActivityModule;
import com.example.orangeschool.view.module.RegisterActivityModule_ProvideRegisterActivityFactory;
import com.example.orangeschool.view.module.RegisterActivityModule_ProvideRegisterActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterActivityComponent implements RegisterActivityComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<RegisterActivityPresenter> provideRegisterActivityPresenterProvider;

  private Provider<RegisterActivity> provideRegisterActivityProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider here is assigned once, from the constructor, and never reassigned, so the
   * component's wiring is fixed from construction onward.
   */
  private void initialize(final Builder builder) {

    this.provideRegisterActivityProvider =
        RegisterActivityModule_ProvideRegisterActivityFactory.create(builder.registerActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Reads the Builder's AppComponent when this provider is created, which is after build
          // has confirmed it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideRegisterActivityPresenterProvider =
        RegisterActivityModule_ProvideRegisterActivityPresenterFactory.create(
            builder.registerActivityModule, provideRegisterActivityProvider, getApiManagerProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(provideRegisterActivityPresenterProvider);
  }

  @Override
  public RegisterActivity inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
    return registerActivity;
  }

  @Override
  public RegisterActivityPresenter presenter() {
    // Returns whatever the presenter provider yields; the same provider backs inject, so both
    // entry points share one source of presenters.
    return provideRegisterActivityPresenterProvider.get();
  }

  public static final class Builder {
    private RegisterActivityModule registerActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public RegisterActivityComponent build() {
      // With both inputs unset, only the module is reported, because this check throws before the
      // next one runs.
      if (registerActivityModule == null) {
        throw new IllegalStateException(
            RegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterActivityComponent(this);
    }

    public Builder registerActivityModule(RegisterActivityModule registerActivityModule) {
      this.registerActivityModule = Preconditions.checkNotNull(registerActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
