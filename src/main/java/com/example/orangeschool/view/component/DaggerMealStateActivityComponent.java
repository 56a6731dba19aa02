/*
 * Creates the Dagger graph that connects MealStateActivity to MealStateActivityPresenter. A
 * Builder collects the MealStateActivityModule and the parent AppComponent, and build() refuses to
 * proceed without either. initialize() links an activity provider and an ApiManager provider into
 * the presenter factory, then wraps that in a members injector. The component serves inject() and
 * presenter() from the same presenter provider.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MealStateActivityPresenter;
import com.example.orangeschool.view.MealStateActivity;
import com.example.orangeschool.view.MealStateActivity_MembersInjector;
import com.example.orangeschool.view.module.MealStateActivityModule;
import com.example.orangeschool.view.module.MealStateActivityModule_ProvideMealStateActivityFactory;
import com.example.orangeschool.view.module.MealStateActivityModule_ProvideMealStateActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMealStateActivityComponent implements MealStateActivityComponent {
  /**
   * Feeds the module's activity to the presenter factory; it has to be assigned before that
   * factory is created.
   */
  private Provider<MealStateActivity> provideMealStateActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<MealStateActivityPresenter> provideMealStateActivityPresenterProvider;

  private MembersInjector<MealStateActivity> mealStateActivityMembersInjector;

  private DaggerMealStateActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the constructor; lines are ordered so every create() receives providers
   * already assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideMealStateActivityProvider =
        MealStateActivityModule_ProvideMealStateActivityFactory.create(
            builder.mealStateActivityModule);

    // Holds the AppComponent taken from the builder and defers getApiManager() to each get() call,
    // where a null result throws NullPointerException.
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideMealStateActivityPresenterProvider =
        MealStateActivityModule_ProvideMealStateActivityPresenterFactory.create(
                builder.mealStateActivityModule,
                provideMealStateActivityProvider,
                getApiManagerProvider);

    this.mealStateActivityMembersInjector =
        MealStateActivity_MembersInjector.create(provideMealStateActivityPresenterProvider);
  }

  /**
   * Sets the activity's members via the injector and returns the same instance.
   */
  @Override
  public MealStateActivity inject(MealStateActivity activity) {
    mealStateActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Goes to the factory on every call; this component keeps no presenter of its own.
   */
  @Override
  public MealStateActivityPresenter presenter() {
    return provideMealStateActivityPresenterProvider.get();
  }

  public static final class Builder {
    private MealStateActivityModule mealStateActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both inputs, checking the module first, and throws IllegalStateException with the
     * missing type's name.
     */
    public MealStateActivityComponent build() {
      if (mealStateActivityModule == null) {
        throw new IllegalStateException(
            MealStateActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMealStateActivityComponent(this);
    }

    public Builder mealStateActivityModule(MealStateActivityModule mealStateActivityModule) {
      this.mealStateActivityModule = Preconditions.checkNotNull(mealStateActivityModule);
      return this;
    }

    /**
     * A null component triggers NullPointerException at once rather than being stored.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
