/*
 * Builds the Dagger dependency graph for MealFragment. The Builder needs a MealFragmentModule and
 * an AppComponent, and build() throws if either is absent. initialize() wires a fragment provider
 * and an ApiManager provider into the presenter factory. That presenter provider drives both the
 * members injector behind inject() and the presenter() method.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MealFragmentPresenter;
import com.example.orangeschool.view.fragment.MealFragment;
import com.example.orangeschool.view.fragment.MealFragment_MembersInjector;
import com.example.orangeschool.view.module.MealFragmentModule;
import com.example.orangeschool.view.module.MealFragmentModule_ProvideMealFragmentFactory;
import com.example.orangeschool.view.module.MealFragmentModule_ProvideMealFragmentPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMealFragmentComponent implements MealFragmentComponent {
  private Provider<MealFragment> provideMealFragmentProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<MealFragmentPresenter> provideMealFragmentPresenterProvider;

  /**
   * Built last in initialize(), as it needs the presenter provider to exist.
   */
  private MembersInjector<MealFragment> mealFragmentMembersInjector;

  private DaggerMealFragmentComponent(Builder builder) {
    // Active only with assertions enabled; the sole caller is build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    this.provideMealFragmentProvider =
        MealFragmentModule_ProvideMealFragmentFactory.create(builder.mealFragmentModule);

    // The anonymous Factory copies the parent reference from the builder and calls getApiManager()
    // on each get(), failing with NullPointerException if that returns null.
    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes the module and both providers assigned above; placed before them, it would be given
    // null.
    this.provideMealFragmentPresenterProvider =
        MealFragmentModule_ProvideMealFragmentPresenterFactory.create(
            builder.mealFragmentModule, provideMealFragmentProvider, getApiManagerProvider);

    this.mealFragmentMembersInjector =
        MealFragment_MembersInjector.create(provideMealFragmentPresenterProvider);
  }

  /**
   * Fills the fragment's injected members and returns the same fragment.
   */
  @Override
  public MealFragment inject(MealFragment fragment) {
    mealFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public MealFragmentPresenter presenter() {
    return provideMealFragmentPresenterProvider.get();
  }

  public static final class Builder {
    private MealFragmentModule mealFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, the module taking
     * precedence.
     */
    public MealFragmentComponent build() {
      if (mealFragmentModule == null) {
        throw new IllegalStateException(
            MealFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMealFragmentComponent(this);
    }

    /**
     * Null throws NullPointerException immediately; a later call replaces the stored module.
     */
    public Builder mealFragmentModule(MealFragmentModule mealFragmentModule) {
      this.mealFragmentModule = Preconditions.checkNotNull(mealFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
