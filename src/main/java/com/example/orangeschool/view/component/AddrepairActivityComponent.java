/*
 * Declares the dependency graph for AddrepairActivity. It draws on AppComponent and
 * AddrepairActivityModule, injects the activity's fields and can also return its presenter
 * directly.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.AddrepairActivityPresenter;
import com.example.orangeschool.view.AddrepairActivity;
import com.example.orangeschool.view.module.AddrepairActivityModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AddrepairActivityModule.class)
public interface AddrepairActivityComponent {
    AddrepairActivity inject(AddrepairActivity activityAddrepair);

    AddrepairActivityPresenter presenter();
}
