/*
 * Keeps the MealFragment handed to its constructor and provides it for injection. It also builds a
 * new MealFragmentPresenter on each call from the fragment and ApiManager it receives.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MealFragmentPresenter;
import com.example.orangeschool.view.fragment.MealFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MealFragmentModule {

    private MealFragment mealFragment;

    public MealFragmentModule(MealFragment mealFragment) {
        this.mealFragment = mealFragment;
    }

    @Provides
    MealFragment provideMealFragment () {
        return mealFragment;
    }

    @Provides
    MealFragmentPresenter provideMealFragmentPresenter (MealFragment mealFragment, ApiManager apiManage) {
        return new MealFragmentPresenter (mealFragment, apiManage);
    }
}
