/*
 * Dagger component that injects InformationUpdateActivity from InformationUpdateActivityModule
 * plus the bindings AppComponent exposes; building it requires both.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.InformationUpdateActivityPresenter;
import com.example.orangeschool.view.InformationUpdateActivity;
import com.example.orangeschool.view.module.InformationUpdateActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = InformationUpdateActivityModule.class
)
public interface InformationUpdateActivityComponent {

    /**
     * Returns the activity it was given once its injectable fields are set.
     */
    InformationUpdateActivity inject(InformationUpdateActivity informationUpdateActivity);

    InformationUpdateActivityPresenter presenter();
}
