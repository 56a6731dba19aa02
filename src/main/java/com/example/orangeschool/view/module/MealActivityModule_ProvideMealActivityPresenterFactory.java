/*
 * Yields a new MealActivityPresenter per get() call. It takes a MealActivity and then an
 * ApiManager from its providers and feeds them to MealActivityModule.provideMealActivityPresenter,
 * which constructs the presenter. Preconditions.checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MealActivityPresenter;
import com.example.orangeschool.view.MealActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MealActivityModule_ProvideMealActivityPresenterFactory
    implements Factory<MealActivityPresenter> {
  private final MealActivityModule module;

  private final Provider<MealActivity> mealActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public MealActivityModule_ProvideMealActivityPresenterFactory(
      MealActivityModule module,
      Provider<MealActivity> mealActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    // Assertions must be enabled for these checks to run. When they are off, a null argument is
    // only noticed when get() calls a method on it.
    assert module != null;
    this.module = module;
    assert mealActivityProvider != null;
    this.mealActivityProvider = mealActivityProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }

  @Override
  public MealActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMealActivityPresenter(mealActivityProvider.get(), apiManageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MealActivityPresenter> create(
      MealActivityModule module,
      Provider<MealActivity> mealActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    return new MealActivityModule_ProvideMealActivityPresenterFactory(
        module, mealActivityProvider, apiManageProvider);
  }
}
