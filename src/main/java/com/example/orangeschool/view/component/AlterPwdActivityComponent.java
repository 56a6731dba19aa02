/*
 * Declares the dependency graph for AlterPwdActivity. It is built from AppComponent plus
 * AlterPwdActivityModule, and it both injects the activity and exposes the presenter on request.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.AlterPwdActivityPresenter;
import com.example.orangeschool.view.AlterPwdActivity;
import com.example.orangeschool.view.module.AlterPwdActivityModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AlterPwdActivityModule.class)
public interface AlterPwdActivityComponent {
    AlterPwdActivity inject(AlterPwdActivity activityAlterPwd);

    AlterPwdActivityPresenter presenter();
}
