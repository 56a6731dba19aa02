/*
 * Dagger Factory that returns the activity stored in an AlterPwdActivityModule each time get() is
 * called, and fails if that activity is null.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.AlterPwdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlterPwdActivityModule_ProvideAlterPwdActivityFactory
    implements Factory<AlterPwdActivity> {
  private final AlterPwdActivityModule module;

  public AlterPwdActivityModule_ProvideAlterPwdActivityFactory(AlterPwdActivityModule module) {

    // Checked only when Java assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }  

  @Override
  public AlterPwdActivity get() {  
    // If the module holds null, Preconditions.checkNotNull throws NullPointerException with the
    // message below instead of handing null to the graph.
    return Preconditions.checkNotNull(
        module.provideAlterPwdActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlterPwdActivity> create(AlterPwdActivityModule module) {
    return new AlterPwdActivityModule_ProvideAlterPwdActivityFactory(module);
  }
}
