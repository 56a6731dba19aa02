/*
 * Declares a Dagger component for ForgetPwdActivity that depends on AppComponent and
 * ForgetPwdActivityModule to supply its presenter.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.ForgetPwdActivityPresenter;
import com.example.orangeschool.view.ForgetPwdActivity;
import com.example.orangeschool.view.module.ForgetPwdActivityModule;

import dagger.Component;

@Component(dependencies = AppComponent.class,modules = ForgetPwdActivityModule.class)
public interface ForgetPwdActivityComponent {
    ForgetPwdActivityPresenter presenter();
    /**
     * Returns the same activity it receives, after filling its injected members.
     */
    ForgetPwdActivity inject(ForgetPwdActivity forgetPwdActivity);
}
