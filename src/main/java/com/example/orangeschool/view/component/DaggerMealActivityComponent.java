/*
 * Supplies MealActivity and its presenter through Dagger. After the Builder gets a
 * MealActivityModule and an AppComponent, initialize() links four providers. These are the
 * activity from the module, the ApiManager from the parent component, the presenter built from
 * both plus the module, and a members injector fed by the presenter provider. inject() and
 * presenter() are the entry points and share that presenter provider.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MealActivityPresenter;
import com.example.orangeschool.view.MealActivity;
import com.example.orangeschool.view.MealActivity_MembersInjector;
import com.example.orangeschool.view.module.MealActivityModule;
import com.example.orangeschool.view.module.MealActivityModule_ProvideMealActivityFactory;
import com.example.orangeschool.view.module.MealActivityModule_ProvideMealActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMealActivityComponent implements MealActivityComponent {
  private Provider<MealActivity> provideMealActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<MealActivityPresenter> provideMealActivityPresenterProvider;

  private MembersInjector<MealActivity> mealActivityMembersInjector;

  private DaggerMealActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The chain must be assigned top to bottom, since each create() is handed fields set on earlier
   * lines.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideMealActivityProvider =
        MealActivityModule_ProvideMealActivityFactory.create(builder.mealActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // If the parent returns null, this throws NullPointerException with the given message
            // rather than passing null on.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideMealActivityPresenterProvider =
        MealActivityModule_ProvideMealActivityPresenterFactory.create(
            builder.mealActivityModule, provideMealActivityProvider, getApiManagerProvider);

    this.mealActivityMembersInjector =
        MealActivity_MembersInjector.create(provideMealActivityPresenterProvider);
  }

  /**
   * Populates the activity from the presenter provider and hands back the same object for
   * chaining.
   */
  @Override
  public MealActivity inject(MealActivity activity) {
    mealActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * No scoping is applied here, so two calls mean two get() requests on the factory.
   */
  @Override
  public MealActivityPresenter presenter() {
    return provideMealActivityPresenterProvider.get();
  }

  public static final class Builder {
    private MealActivityModule mealActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when nothing was set the error names MealActivityModule.
     */
    public MealActivityComponent build() {
      if (mealActivityModule == null) {
        throw new IllegalStateException(
            MealActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMealActivityComponent(this);
    }

    public Builder mealActivityModule(MealActivityModule mealActivityModule) {
      this.mealActivityModule = Preconditions.checkNotNull(mealActivityModule);
      return this;
    }

    /**
     * A null component is rejected with NullPointerException before it can reach build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
