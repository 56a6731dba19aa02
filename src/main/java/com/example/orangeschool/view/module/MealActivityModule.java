/*
 * Stores the MealActivity passed to its constructor and provides it for injection. It also
 * constructs a new MealActivityPresenter from an activity and an ApiManager each time that method
 * is called.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MealActivityPresenter;
import com.example.orangeschool.view.MealActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MealActivityModule {

    private MealActivity mealActivity;

    public MealActivityModule(MealActivity mealActivity) {
        this.mealActivity = mealActivity;
    }

    @Provides
    MealActivity provideMealActivity () {
        return mealActivity;
    }

    @Provides
    MealActivityPresenter provideMealActivityPresenter (MealActivity mealActivity, ApiManager apiManage) {
        return new MealActivityPresenter (mealActivity, apiManage);
    }

}
