/*
 * Dependency graph for AuthenticationActivity. It combines AppComponent with
 * AuthenticationActivityModule, fills the activity's injected fields, and lets callers fetch the
 * presenter directly.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.AuthenticationActivityPresenter;
import com.example.orangeschool.view.AuthenticationActivity;
import com.example.orangeschool.view.module.AuthenticationActivityModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AuthenticationActivityModule.class)
public interface AuthenticationActivityComponent {
    AuthenticationActivity inject (AuthenticationActivity authenticationActivity);
    AuthenticationActivityPresenter presenter();
}
