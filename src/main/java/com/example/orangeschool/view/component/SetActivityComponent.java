/*
 * Dagger component that injects SetActivity from SetActivityModule and AppComponent's exposed
 * bindings; its builder needs both.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.SetActivityPresenter;
import com.example.orangeschool.view.SetActivity;
import com.example.orangeschool.view.module.SetActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = SetActivityModule.class
)
public interface SetActivityComponent {

    //注入方式
    SetActivity inject(SetActivity setActivity);

    /**
     * Gives out the presenter from the same graph.
     */
    SetActivityPresenter presenter();
}
