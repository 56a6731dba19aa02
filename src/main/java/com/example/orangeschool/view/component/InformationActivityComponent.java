/*
 * Dagger component that fills InformationActivity from InformationActivityModule and from what
 * AppComponent exposes, so its builder needs both an AppComponent and a module instance.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.InformationActivityPresenter;
import com.example.orangeschool.view.InformationActivity;
import com.example.orangeschool.view.module.InformationActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = InformationActivityModule.class
)
public interface InformationActivityComponent {

    //注入方式
    InformationActivity inject(InformationActivity informationActivity);

    /**
     * Hands out the presenter from the same graph used for injection.
     */
    InformationActivityPresenter presenter();
}
