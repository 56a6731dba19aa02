/*
 * Dagger Factory for the activity binding. Each get() returns the UserProtocolActivity held by
 * UserProtocolActivityModule, and Preconditions throws a NullPointerException with the shown
 * message if that is null.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.UserProtocolActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProtocolActivityModule_ProvideUserProtocolActivityFactory implements Factory<UserProtocolActivity> {
  private final UserProtocolActivityModule module;
  
  public UserProtocolActivityModule_ProvideUserProtocolActivityFactory(UserProtocolActivityModule module) {  
    // Enforced only when assertions are enabled. Otherwise a null module is kept and fails on the
    // first get().
    assert module != null;
    this.module = module;
  }
  
  @Override
  public UserProtocolActivity get() {  
    return Preconditions.checkNotNull(
        module.provideUserProtocolActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<UserProtocolActivity> create(UserProtocolActivityModule module) {  
    return new UserProtocolActivityModule_ProvideUserProtocolActivityFactory(module);
  }
}
