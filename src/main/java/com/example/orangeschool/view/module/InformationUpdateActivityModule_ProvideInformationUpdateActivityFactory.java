/*
 * Exposes the activity stored in an InformationUpdateActivityModule through the Factory interface.
 * Each get() delegates to provideInformationUpdateActivity and passes the result through
 * Preconditions.checkNotNull. A module built with a null activity therefore fails here with a
 * NullPointerException carrying the shown message, rather than returning null to the caller.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.InformationUpdateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationUpdateActivityModule_ProvideInformationUpdateActivityFactory
    implements Factory<InformationUpdateActivity> {
  private final InformationUpdateActivityModule module;

  public InformationUpdateActivityModule_ProvideInformationUpdateActivityFactory(
      InformationUpdateActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InformationUpdateActivity get() {
    return Preconditions.checkNotNull(
        module.provideInformationUpdateActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformationUpdateActivity> create(InformationUpdateActivityModule module) {
    return new InformationUpdateActivityModule_ProvideInformationUpdateActivityFactory(module);
  }
}
