/*
 * Dagger component that injects OnlinerepairActivity from OnlinerepairActivityModule and
 * AppComponent's exposed bindings; its builder needs both an AppComponent and a module.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.OnlinerepairActivityPresenter;
import com.example.orangeschool.view.OnlinerepairActivity;
import com.example.orangeschool.view.module.OnlinerepairActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = OnlinerepairActivityModule.class
)
public interface OnlinerepairActivityComponent {

    //注入方式
    OnlinerepairActivity inject(OnlinerepairActivity onlinerepairActivity);

    /**
     * Gives out the presenter from the same graph.
     */
    OnlinerepairActivityPresenter presenter();
}
