/*
 * Dagger component that wires LoginActivity from LoginActivityModule and AppComponent's exposed
 * bindings, so both must be supplied to its builder.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.LoginActivityPresenter;
import com.example.orangeschool.view.LoginActivity;
import com.example.orangeschool.view.module.LoginActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = LoginActivityModule.class
)
public interface LoginActivityComponent {

    //注入方式
    LoginActivity inject(LoginActivity loginActivity);

    /**
     * Gives out the presenter from the same graph.
     */
    LoginActivityPresenter presenter();
}
