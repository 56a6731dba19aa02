/*
 * Dagger Factory that hands out the AreaActivity held by an AreaActivityModule on every get(),
 * with a check that rejects null.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.AreaActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaActivityModule_ProvideAreaActivityFactory
    implements Factory<AreaActivity> {
  private final AreaActivityModule module;

  public AreaActivityModule_ProvideAreaActivityFactory(AreaActivityModule module) {

    // Enforced only when the JVM runs with assertions enabled; without them, a null module leads
    // to a NullPointerException in get().
    assert module != null;
    this.module = module;
  }  

  @Override
  public AreaActivity get() {  
    // Throws NullPointerException with the message below if the module returns a null activity.
    return Preconditions.checkNotNull(
        module.provideAreaActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AreaActivity> create(AreaActivityModule module) {
    return new AreaActivityModule_ProvideAreaActivityFactory(module);
  }
}
