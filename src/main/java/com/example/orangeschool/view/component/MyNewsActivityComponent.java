/*
 * Dagger component that injects MyNewsActivity from MyNewsActivityModule and AppComponent's
 * exposed bindings; its builder needs both before build.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.MyNewsActivityPresenter;
import com.example.orangeschool.view.MyNewsActivity;
import com.example.orangeschool.view.module.MyNewsActivityModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = MyNewsActivityModule.class
)
public interface MyNewsActivityComponent {

    //注入方式
    MyNewsActivity inject(MyNewsActivity myNewsActivity);

    /**
     * Gives out the presenter from the same graph.
     */
    MyNewsActivityPresenter presenter();
}
