/*
 * Dagger Factory that returns the ForgetPwdActivity held in a ForgetPwdActivityModule from every
 * get(), rejecting a null value.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.ForgetPwdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdActivityModule_ProvideForgetPwdActivityFactory
    implements Factory<ForgetPwdActivity> {
  private final ForgetPwdActivityModule module;

  public ForgetPwdActivityModule_ProvideForgetPwdActivityFactory(ForgetPwdActivityModule module) {

    // Enforced only when Java assertions are enabled; with them off, a null module is kept and the
    // first get() throws NullPointerException.
    assert module != null;
    this.module = module;
  }  

  @Override
  public ForgetPwdActivity get() {  
    // If the module's activity is null, this throws NullPointerException carrying the message
    // below rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideForgetPwdActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPwdActivity> create(ForgetPwdActivityModule module) {
    return new ForgetPwdActivityModule_ProvideForgetPwdActivityFactory(module);
  }
}
