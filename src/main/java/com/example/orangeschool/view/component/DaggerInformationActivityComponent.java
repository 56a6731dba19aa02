/*
 * Connects InformationActivity to its presenter via Dagger. The Builder must receive an
 * InformationActivityModule and an AppComponent before build(). initialize() then turns the module
 * into an activity provider and adapts AppComponent.getApiManager() into a provider. It feeds
 * both, with the module, to the presenter factory and gives that factory to the members injector.
 * inject() fills an activity's fields and presenter() returns a presenter, both from the same
 * provider.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.InformationActivityPresenter;
import com.example.orangeschool.view.InformationActivity;
import com.example.orangeschool.view.InformationActivity_MembersInjector;
import com.example.orangeschool.view.module.InformationActivityModule;
import com.example.orangeschool.view.module.InformationActivityModule_ProvideInformationActivityFactory;
import com.example.orangeschool.view.module.InformationActivityModule_ProvideInformationActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInformationActivityComponent implements InformationActivityComponent {
  private Provider<InformationActivity> provideInformationActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<InformationActivityPresenter> provideInformationActivityPresenterProvider;

  private MembersInjector<InformationActivity> informationActivityMembersInjector;

  private DaggerInformationActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; the assignment order follows the dependencies, since each
   * later create() takes providers set above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideInformationActivityProvider =
        InformationActivityModule_ProvideInformationActivityFactory.create(
            builder.informationActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Holds the parent component, not an ApiManager, so every get() calls getApiManager()
          // anew.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // Turns a null from the parent into a NullPointerException with this message at the
            // point of lookup.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideInformationActivityPresenterProvider =
        InformationActivityModule_ProvideInformationActivityPresenterFactory.create(
            builder.informationActivityModule,
            provideInformationActivityProvider,
            getApiManagerProvider);

    this.informationActivityMembersInjector =
        InformationActivity_MembersInjector.create(provideInformationActivityPresenterProvider);
  }

  @Override
  public InformationActivity inject(InformationActivity activity) {
    informationActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Each call goes through the factory's get(), since no caching wrapper is placed around this
   * provider here.
   */
  @Override
  public InformationActivityPresenter presenter() {
    return provideInformationActivityPresenterProvider.get();
  }

  public static final class Builder {
    private InformationActivityModule informationActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either input is missing, reporting the module first when
     * both are.
     */
    public InformationActivityComponent build() {
      if (informationActivityModule == null) {
        throw new IllegalStateException(
            InformationActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationActivityComponent(this);
    }

    public Builder informationActivityModule(InformationActivityModule informationActivityModule) {
      this.informationActivityModule = Preconditions.checkNotNull(informationActivityModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException right away and leaves the builder unchanged.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
