/*
 * Dagger component that injects MealFragment from MealFragmentModule and AppComponent's exposed
 * bindings; inject sets the fragment's presenter field.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.MealFragmentPresenter;
import com.example.orangeschool.view.fragment.MealFragment;
import com.example.orangeschool.view.module.MealFragmentModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = MealFragmentModule.class
)
public interface MealFragmentComponent {

    //注入方式
    MealFragment inject(MealFragment mealFragment);

    /**
     * Gives out the presenter from the same graph.
     */
    MealFragmentPresenter presenter();
}
