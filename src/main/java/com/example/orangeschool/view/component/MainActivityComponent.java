/*
 * Dagger component that injects MainActivity using MainActivityModule and AppComponent's exposed
 * bindings; its builder needs both before build.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.MainActivityPresenter;
import com.example.orangeschool.view.MainActivity;
import com.example.orangeschool.view.module.MainActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = MainActivityModule.class
)
public interface MainActivityComponent {

    //注入方式
    MainActivity inject(MainActivity mainActivity);

    /**
     * Gives out the presenter from the same graph.
     */
    MainActivityPresenter presenter();
}
