/*
 * Dagger component that wires MealActivity from MealActivityModule and AppComponent's exposed
 * bindings; both must be given to its builder.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.MealActivityPresenter;
import com.example.orangeschool.view.MealActivity;
import com.example.orangeschool.view.module.MealActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = MealActivityModule.class
)
public interface MealActivityComponent {

    //注入方式
    MealActivity inject(MealActivity mealActivity);

    /**
     * Gives out the presenter from the same graph.
     */
    MealActivityPresenter presenter();
}
