/*
 * Holds the MealStateActivity passed to its constructor and provides it unchanged for injection.
 * It also creates a new MealStateActivityPresenter on each call from the MealStateActivity and
 * ApiManager it is given.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MealStateActivityPresenter;
import com.example.orangeschool.view.MealStateActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MealStateActivityModule {

    private MealStateActivity mealStateActivity;

    public MealStateActivityModule(MealStateActivity mealStateActivity) {
        this.mealStateActivity = mealStateActivity;
    }

    @Provides
    MealStateActivity provideMealStateActivity () {
        return mealStateActivity;
    }

    @Provides
    MealStateActivityPresenter provideMealStateActivityPresenter (MealStateActivity mealStateActivity, ApiManager apiManage) {
        return new MealStateActivityPresenter (mealStateActivity, apiManage);
    }

}
