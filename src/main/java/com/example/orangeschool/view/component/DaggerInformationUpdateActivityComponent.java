/*
 * Provides the Dagger graph for InformationUpdateActivity. Construction runs from the Builder to
 * build(), which demands both an InformationUpdateActivityModule and a parent AppComponent, then
 * to the private constructor and initialize(). There the activity provider and an ApiManager
 * provider backed by AppComponent become inputs to the presenter factory. The resulting provider
 * is shared by the members injector used in inject() and by presenter(). The providers are set
 * once and never reassigned.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.InformationUpdateActivityPresenter;
import com.example.orangeschool.view.InformationUpdateActivity;
import com.example.orangeschool.view.InformationUpdateActivity_MembersInjector;
import com.example.orangeschool.view.module.InformationUpdateActivityModule;
import com.example.orangeschool.view.module.InformationUpdateActivityModule_ProvideInformationUpdateActivityFactory;
import com.example.orangeschool.view.module.InformationUpdateActivityModule_ProvideInformationUpdateActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInformationUpdateActivityComponent
    implements InformationUpdateActivityComponent {
  private Provider<InformationUpdateActivity> provideInformationUpdateActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  /**
   * Shared by inject() and presenter(); both rely on it being set before the members injector is
   * created.
   */
  private Provider<InformationUpdateActivityPresenter>
      provideInformationUpdateActivityPresenterProvider;

  private MembersInjector<InformationUpdateActivity> informationUpdateActivityMembersInjector;

  private DaggerInformationUpdateActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideInformationUpdateActivityProvider =
        InformationUpdateActivityModule_ProvideInformationUpdateActivityFactory.create(
            builder.informationUpdateActivityModule);

    // Defers the ApiManager lookup: nothing is fetched from the parent until get() is called.
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after the two providers above, because it is given those fields; placed earlier,
    // it would receive null.
    this.provideInformationUpdateActivityPresenterProvider =
        InformationUpdateActivityModule_ProvideInformationUpdateActivityPresenterFactory.create(
            builder.informationUpdateActivityModule,
            provideInformationUpdateActivityProvider,
            getApiManagerProvider);

    this.informationUpdateActivityMembersInjector =
        InformationUpdateActivity_MembersInjector.create(
            provideInformationUpdateActivityPresenterProvider);
  }

  /**
   * Sets the activity's injected fields from the presenter provider; the activity is returned
   * as-is, not replaced.
   */
  @Override
  public InformationUpdateActivity inject(InformationUpdateActivity activity) {
    informationUpdateActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * This class keeps no copy of the presenter, so each call asks the factory again.
   */
  @Override
  public InformationUpdateActivityPresenter presenter() {
    return provideInformationUpdateActivityPresenterProvider.get();
  }

  public static final class Builder {
    private InformationUpdateActivityModule informationUpdateActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one throws IllegalStateException with that type's
     * canonical name.
     */
    public InformationUpdateActivityComponent build() {
      if (informationUpdateActivityModule == null) {
        throw new IllegalStateException(
            InformationUpdateActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationUpdateActivityComponent(this);
    }

    /**
     * Null is refused with a NullPointerException; repeated calls keep only the latest module.
     */
    public Builder informationUpdateActivityModule(
        InformationUpdateActivityModule informationUpdateActivityModule) {
      this.informationUpdateActivityModule =
          Preconditions.checkNotNull(informationUpdateActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
