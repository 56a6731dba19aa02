/*
 * Wraps MineFragmentModule as a Dagger Factory, so that each get() call returns the fragment the
 * module holds and rejects null.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.fragment.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineFragmentModule_ProvideMineFragmentFactory implements Factory<MineFragment> {
  private final MineFragmentModule module;
  
  public MineFragmentModule_ProvideMineFragmentFactory(MineFragmentModule module) {  
    // The assert runs only when assertions are enabled. Otherwise a null module is stored and
    // get() throws a NullPointerException.
    assert module != null;
    this.module = module;
  }
  
  @Override
  public MineFragment get() {  
    return Preconditions.checkNotNull(
        module.provideMineFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<MineFragment> create(MineFragmentModule module) {  
    return new MineFragmentModule_ProvideMineFragmentFactory(module);
  }
}
