/*
 * Dagger Factory that returns SetActivityModule's stored SetActivity on each get(). It fails with
 * a NullPointerException and the shown message if that activity is null.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.SetActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetActivityModule_ProvideSetActivityFactory implements Factory<SetActivity> {
  private final SetActivityModule module;
  
  public SetActivityModule_ProvideSetActivityFactory(SetActivityModule module) {  
    // Active only when assertions are enabled. Otherwise a null module fails in get().
    assert module != null;
    this.module = module;
  }
  
  @Override
  public SetActivity get() {  
    return Preconditions.checkNotNull(
        module.provideSetActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<SetActivity> create(SetActivityModule module) {  
    return new SetActivityModule_ProvideSetActivityFactory(module);
  }
}
