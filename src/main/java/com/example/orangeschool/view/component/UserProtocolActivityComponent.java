/*
 * Dagger component that wires UserProtocolActivity from UserProtocolActivityModule and
 * AppComponent's exposed bindings; both must be supplied before build.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.UserProtocolActivityPresenter;
import com.example.orangeschool.view.UserProtocolActivity;
import com.example.orangeschool.view.module.UserProtocolActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = UserProtocolActivityModule.class
)
public interface UserProtocolActivityComponent {

    //注入方式
    UserProtocolActivity inject(UserProtocolActivity userProtocolActivity);

    /**
     * Gives out the presenter from the same graph used for injection.
     */
    UserProtocolActivityPresenter presenter();
}
