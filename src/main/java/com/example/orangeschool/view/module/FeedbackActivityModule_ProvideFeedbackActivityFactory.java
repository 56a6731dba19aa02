/*
 * Dagger Factory that returns the activity stored in a FeedbackActivityModule on each get(),
 * throwing instead of returning null.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.FeedbackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackActivityModule_ProvideFeedbackActivityFactory
    implements Factory<FeedbackActivity> {
  private final FeedbackActivityModule module;

  public FeedbackActivityModule_ProvideFeedbackActivityFactory(FeedbackActivityModule module) {

    // A Java assert, so it runs only with assertions enabled; otherwise a null module fails later
    // with a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }  

  @Override
  public FeedbackActivity get() {  
    // Preconditions.checkNotNull throws NullPointerException with the message below if the module
    // was built with a null activity.
    return Preconditions.checkNotNull(
        module.provideFeedbackActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackActivity> create(FeedbackActivityModule module) {
    return new FeedbackActivityModule_ProvideFeedbackActivityFactory(module);
  }
}
