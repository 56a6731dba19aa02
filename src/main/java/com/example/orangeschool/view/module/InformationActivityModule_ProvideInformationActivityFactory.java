/*
 * Hands out the InformationActivity held by an InformationActivityModule. Each get() calls
 * provideInformationActivity, so it returns the activity passed to that module's constructor. If
 * that activity was null, Preconditions.checkNotNull throws a NullPointerException with the shown
 * message. create is a static shortcut for the constructor.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.InformationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationActivityModule_ProvideInformationActivityFactory
    implements Factory<InformationActivity> {
  private final InformationActivityModule module;

  public InformationActivityModule_ProvideInformationActivityFactory(
      InformationActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InformationActivity get() {
    return Preconditions.checkNotNull(
        module.provideInformationActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformationActivity> create(InformationActivityModule module) {
    return new InformationActivityModule_ProvideInformationActivityFactory(module);
  }
}
