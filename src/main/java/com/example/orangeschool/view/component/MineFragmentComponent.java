/*
 * Dagger component that sets MineFragment's presenter from MineFragmentModule and AppComponent's
 * exposed bindings; MineFragment builds it in initView.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.MineFragmentPresenter;
import com.example.orangeschool.view.fragment.MineFragment;
import com.example.orangeschool.view.module.MineFragmentModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = MineFragmentModule.class
)
public interface MineFragmentComponent {

    //注入方式
    MineFragment inject(MineFragment mineFragment);

    /**
     * Gives out the presenter from the same graph.
     */
    MineFragmentPresenter presenter();
}
