/*
 * Wraps LoginActivityModule.provideLoginActivity as a Factory. Every get() returns the activity
 * stored in the module, and a null stored activity makes Preconditions.checkNotNull throw a
 * NullPointerException. create just calls the constructor.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideLoginActivityFactory
    implements Factory<LoginActivity> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideLoginActivityFactory(LoginActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginActivity get() {
    return Preconditions.checkNotNull(
        module.provideLoginActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginActivity> create(LoginActivityModule module) {
    return new LoginActivityModule_ProvideLoginActivityFactory(module);
  }
}
