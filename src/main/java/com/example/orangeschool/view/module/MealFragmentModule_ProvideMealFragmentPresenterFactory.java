/*
 * Builds a MealFragmentPresenter on every get() call. It asks the MealFragment provider, then the
 * ApiManager provider, and passes both to MealFragmentModule.provideMealFragmentPresenter, which
 * returns a new presenter. A null result is rejected with a NullPointerException.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MealFragmentPresenter;
import com.example.orangeschool.view.fragment.MealFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MealFragmentModule_ProvideMealFragmentPresenterFactory
    implements Factory<MealFragmentPresenter> {
  private final MealFragmentModule module;

  private final Provider<MealFragment> mealFragmentProvider;

  private final Provider<ApiManager> apiManageProvider;

  public MealFragmentModule_ProvideMealFragmentPresenterFactory(
      MealFragmentModule module,
      Provider<MealFragment> mealFragmentProvider,
      Provider<ApiManager> apiManageProvider) {
    // These checks run only under enabled assertions. Otherwise a null module or provider is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert mealFragmentProvider != null;
    this.mealFragmentProvider = mealFragmentProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }

  @Override
  public MealFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMealFragmentPresenter(mealFragmentProvider.get(), apiManageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MealFragmentPresenter> create(
      MealFragmentModule module,
      Provider<MealFragment> mealFragmentProvider,
      Provider<ApiManager> apiManageProvider) {
    return new MealFragmentModule_ProvideMealFragmentPresenterFactory(
        module, mealFragmentProvider, apiManageProvider);
  }
}
