/*
 * Keeps the FeedbackActivity passed at construction and offers it to a Dagger graph, together with
 * a FeedbackActivityPresenter built from it and an ApiManager.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.FeedbackActivityPresenter;
import com.example.orangeschool.view.FeedbackActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackActivityModule {
    /**
     * Set once by the constructor; every provideFeedbackActivity call returns this same reference.
     */
    private FeedbackActivity feedbackActivity;

    public FeedbackActivityModule(FeedbackActivity feedbackActivity){
        this.feedbackActivity = feedbackActivity;
    }

    @Provides
    FeedbackActivity provideFeedbackActivity(){return feedbackActivity;}

    @Provides
    FeedbackActivityPresenter provideFeedbackActivityPresenter(FeedbackActivity feedbackActivity, ApiManager apiManage){
        return new FeedbackActivityPresenter(feedbackActivity,apiManage);
    }
}
