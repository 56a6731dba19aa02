/*
 * Dependency graph for AreaActivity, built from AppComponent and AreaActivityModule; it injects
 * the activity and returns its presenter on demand.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.AreaActivityPresenter;
import com.example.orangeschool.view.AreaActivity;
import com.example.orangeschool.view.module.AreaActivityModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AreaActivityModule.class)
public interface AreaActivityComponent {
    AreaActivity inject(AreaActivity areaActivity);
    AreaActivityPresenter presenter();
}
