/*
 * Dagger Factory that returns the AuthenticationActivity stored in an AuthenticationActivityModule
 * from each get() call, rejecting null through Preconditions.checkNotNull.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.AuthenticationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActivityModule_ProvideAuthenticationActivityFactory
    implements Factory<AuthenticationActivity> {
  private final AuthenticationActivityModule module;

  public AuthenticationActivityModule_ProvideAuthenticationActivityFactory(AuthenticationActivityModule module) {

    // A Java assert, checked only when assertions are enabled; otherwise a null module is stored
    // and the first get() throws NullPointerException.
    assert module != null;
    this.module = module;
  }  

  @Override
  public AuthenticationActivity get() {  
    // If the module was given a null activity, this throws NullPointerException with the message
    // below rather than returning null to callers.
    return Preconditions.checkNotNull(
        module.provideAuthenticationActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationActivity> create(AuthenticationActivityModule module) {
    return new AuthenticationActivityModule_ProvideAuthenticationActivityFactory(module);
  }
}
