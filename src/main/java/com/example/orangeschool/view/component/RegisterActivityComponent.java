/*
 * Dagger component that wires RegisterActivity from RegisterActivityModule and AppComponent's
 * exposed bindings; both must be given to its builder.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.RegisterActivityPresenter;
import com.example.orangeschool.view.RegisterActivity;
import com.example.orangeschool.view.module.RegisterActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = RegisterActivityModule.class
)
public interface RegisterActivityComponent {

    //注入方式
    RegisterActivity inject(RegisterActivity registerActivity);

    /**
     * Gives out the presenter from the same graph.
     */
    RegisterActivityPresenter presenter();
}
