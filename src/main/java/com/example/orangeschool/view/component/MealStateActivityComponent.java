/*
 * Dagger component that wires MealStateActivity from MealStateActivityModule and AppComponent's
 * exposed bindings; its builder needs both parts.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.MealStateActivityPresenter;
import com.example.orangeschool.view.MealStateActivity;
import com.example.orangeschool.view.module.MealStateActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = MealStateActivityModule.class
)
public interface MealStateActivityComponent {

    //注入方式
    MealStateActivity inject(MealStateActivity mealStateActivity);

    /**
     * Gives out the presenter from the same graph used for injection.
     */
    MealStateActivityPresenter presenter();
}
