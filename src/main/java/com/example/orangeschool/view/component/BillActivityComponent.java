/*
 * Dependency graph for BillActivity, built from AppComponent and BillActivityModule; it injects
 * the activity and returns its presenter on demand.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.BillActivityPresenter;
import com.example.orangeschool.view.BillActivity;
import com.example.orangeschool.view.module.BillActivityModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = BillActivityModule.class)
public interface BillActivityComponent {
    BillActivity inject(BillActivity billActivity);
    BillActivityPresenter presenter();
}
