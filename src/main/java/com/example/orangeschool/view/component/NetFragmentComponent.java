/*
 * Dagger component that wires NetFragment from NetFragmentModule and AppComponent's exposed
 * bindings; both must be supplied to its builder.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.NetFragmentPresenter;
import com.example.orangeschool.view.fragment.NetFragment;
import com.example.orangeschool.view.module.NetFragmentModule;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = NetFragmentModule.class
)
public interface NetFragmentComponent {

    //注入方式
    NetFragment inject(NetFragment netFragment);

    /**
     * Gives out the presenter from the same graph.
     */
    NetFragmentPresenter presenter();
}
