/*
 * Creates a MealStateActivityPresenter per get() call by pairing a provided MealStateActivity with
 * a provided ApiManager. Both are handed to
 * MealStateActivityModule.provideMealStateActivityPresenter. The module and providers are fixed
 * once through the constructor or create, while the providers themselves are queried afresh on
 * every call. A null presenter ends in a NullPointerException.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MealStateActivityPresenter;
import com.example.orangeschool.view.MealStateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MealStateActivityModule_ProvideMealStateActivityPresenterFactory
    implements Factory<MealStateActivityPresenter> {
  private final MealStateActivityModule module;

  private final Provider<MealStateActivity> mealStateActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public MealStateActivityModule_ProvideMealStateActivityPresenterFactory(
      MealStateActivityModule module,
      Provider<MealStateActivity> mealStateActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    // With assertions disabled these lines do nothing, so a null dependency is stored and only
    // fails as a NullPointerException when get() uses it.
    assert module != null;
    this.module = module;
    assert mealStateActivityProvider != null;
    this.mealStateActivityProvider = mealStateActivityProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }

  @Override
  public MealStateActivityPresenter get() {
    // The activity provider is called before the ApiManager provider because Java evaluates
    // arguments left to right.
    return Preconditions.checkNotNull(
        module.provideMealStateActivityPresenter(
            mealStateActivityProvider.get(), apiManageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MealStateActivityPresenter> create(
      MealStateActivityModule module,
      Provider<MealStateActivity> mealStateActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    return new MealStateActivityModule_ProvideMealStateActivityPresenterFactory(
        module, mealStateActivityProvider, apiManageProvider);
  }
}
