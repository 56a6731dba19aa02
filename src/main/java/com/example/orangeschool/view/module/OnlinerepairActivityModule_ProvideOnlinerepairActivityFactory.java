/*
 * Dagger Factory for the activity binding. Every get() returns whatever OnlinerepairActivityModule
 * currently holds, checked against null by Preconditions, which throws a NullPointerException with
 * the message shown.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.OnlinerepairActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlinerepairActivityModule_ProvideOnlinerepairActivityFactory implements Factory<OnlinerepairActivity> {
  private final OnlinerepairActivityModule module;
  
  public OnlinerepairActivityModule_ProvideOnlinerepairActivityFactory(OnlinerepairActivityModule module) {  
    // Only checked when assertions are enabled, so a null module may instead fail on the first
    // get().
    assert module != null;
    this.module = module;
  }
  
  @Override
  public OnlinerepairActivity get() {  
    return Preconditions.checkNotNull(
        module.provideOnlinerepairActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<OnlinerepairActivity> create(OnlinerepairActivityModule module) {  
    return new OnlinerepairActivityModule_ProvideOnlinerepairActivityFactory(module);
  }
}
