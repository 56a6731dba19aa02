/*
 * Dagger Factory that returns the RegisterActivity held by RegisterActivityModule on each get().
 * It turns a null result into a NullPointerException with the shown message.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.RegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterActivityModule_ProvideRegisterActivityFactory implements Factory<RegisterActivity> {
  private final RegisterActivityModule module;
  
  public RegisterActivityModule_ProvideRegisterActivityFactory(RegisterActivityModule module) {  
    // Runs only when assertions are enabled. Without them, a null module fails when get() is first
    // called.
    assert module != null;
    this.module = module;
  }
  
  @Override
  public RegisterActivity get() {  
    return Preconditions.checkNotNull(
        module.provideRegisterActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<RegisterActivity> create(RegisterActivityModule module) {  
    return new RegisterActivityModule_ProvideRegisterActivityFactory(module);
  }
}
