/*
 * Dagger Factory that returns the BillActivity held by a BillActivityModule from each get(), and
 * rejects a null result.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.BillActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillActivityModule_ProvideBillActivityFactory
    implements Factory<BillActivity> {
  private final BillActivityModule module;

  public BillActivityModule_ProvideBillActivityFactory(BillActivityModule module) {

    // Checked only when assertions are enabled; with them off, a null module shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }  

  @Override
  public BillActivity get() {  
    // Throws NullPointerException with the message below if the module's activity is null.
    return Preconditions.checkNotNull(
        module.provideBillActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillActivity> create(BillActivityModule module) {
    return new BillActivityModule_ProvideBillActivityFactory(module);
  }
}
