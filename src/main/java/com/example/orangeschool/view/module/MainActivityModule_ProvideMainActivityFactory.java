/*
 * Dagger Factory that hands the MainActivity held by a MainActivityModule to whatever in the graph
 * asks for one; it builds nothing itself.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's stored MainActivity. Every get() gives back that one instance.
 */
public final class MainActivityModule_ProvideMainActivityFactory
    implements Factory<MainActivity> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMainActivityFactory(MainActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainActivity get() {
    // A null from the module stops here with a NullPointerException carrying this message, because
    // provideMainActivity is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideMainActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivity> create(MainActivityModule module) {
    return new MainActivityModule_ProvideMainActivityFactory(module);
  }
}
