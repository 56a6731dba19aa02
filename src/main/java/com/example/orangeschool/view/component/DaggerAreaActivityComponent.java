/*
 * Implements AreaActivityComponent by chaining providers. The module provides the activity,
 * AppComponent provides the ApiManager, and the module combines both into the presenter that the
 * members injector stores in the activity. Builder must receive the module and AppComponent before
 * build returns a component. initialize assigns each provider before anything that consumes it.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AreaActivityPresenter;
import com.example.orangeschool.view.AreaActivity;
import com.example.orangeschool.view.AreaActivity_MembersInjector;
import com.example.orangeschool.view.module.AreaActivityModule;
import com.example.orangeschool.view.module.AreaActivityModule_ProvideAreaActivityFactory;
import com.example.orangeschool.view.module.AreaActivityModule_ProvideAreaActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAreaActivityComponent implements AreaActivityComponent {
  private Provider<AreaActivity> provideAreaActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<AreaActivityPresenter> provideAreaActivityPresenterProvider;

  /**
   * Fills AreaActivity's injected fields using the presenter provider, which must be assigned
   * first.
   */
  private MembersInjector<AreaActivity> areaActivityMembersInjector;

  private DaggerAreaActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAreaActivityProvider =
        AreaActivityModule_ProvideAreaActivityFactory.create(builder.areaActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Fixed at initialize time; getApiManager runs later, on each get.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // A null ApiManager throws a NullPointerException here with this message.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Consumes the two providers assigned above, so it has to come after them.
    this.provideAreaActivityPresenterProvider =
        AreaActivityModule_ProvideAreaActivityPresenterFactory.create(
            builder.areaActivityModule,
            provideAreaActivityProvider,
            getApiManagerProvider);

    this.areaActivityMembersInjector =
        AreaActivity_MembersInjector.create(provideAreaActivityPresenterProvider);
  }

  @Override
  public AreaActivity inject(AreaActivity areaActivity) {
    areaActivityMembersInjector.injectMembers(areaActivity);
    return areaActivity;
  }

  @Override
  public AreaActivityPresenter presenter() {
    // Calls get on every request; any reuse of the presenter is up to the module's factory.
    return provideAreaActivityPresenterProvider.get();
  }

  public static final class Builder {
    private AreaActivityModule areaActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public AreaActivityComponent build() {
      // Throws IllegalStateException naming the module when areaActivityModule was never set; the
      // check on AppComponent follows.
      if (areaActivityModule == null) {
        throw new IllegalStateException(
            AreaActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaActivityComponent(this);
    }

    public Builder areaActivityModule(AreaActivityModule areaActivityModule) {
      this.areaActivityModule = Preconditions.checkNotNull(areaActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
