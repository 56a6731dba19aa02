/*
 * Dagger Factory that returns the NetFragment stored in NetFragmentModule on each get(). It throws
 * a NullPointerException with the shown message if the module returns null.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.fragment.NetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetFragmentModule_ProvideNetFragmentFactory implements Factory<NetFragment> {
  private final NetFragmentModule module;
  
  public NetFragmentModule_ProvideNetFragmentFactory(NetFragmentModule module) {  
    // Enforced only when assertions are enabled. Otherwise a null module fails later in get().
    assert module != null;
    this.module = module;
  }
  
  @Override
  public NetFragment get() {  
    return Preconditions.checkNotNull(
        module.provideNetFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<NetFragment> create(NetFragmentModule module) {  
    return new NetFragmentModule_ProvideNetFragmentFactory(module);
  }
}
