/*
 * Declares a Dagger component for FeedbackActivity that depends on AppComponent and
 * FeedbackActivityModule to supply its presenter.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.presenter.FeedbackActivityPresenter;
import com.example.orangeschool.view.FeedbackActivity;
import com.example.orangeschool.view.module.FeedbackActivityModule;

import dagger.Component;

@Component(dependencies = AppComponent.class ,modules = FeedbackActivityModule.class)
public interface FeedbackActivityComponent {
    FeedbackActivityPresenter presenter();
    /**
     * Returns the same activity it receives, after filling its injected members.
     */
    FeedbackActivity inject(FeedbackActivity feedbackActivity);
}
