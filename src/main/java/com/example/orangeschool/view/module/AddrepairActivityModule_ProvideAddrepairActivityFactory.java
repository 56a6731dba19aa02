/*
 * Dagger Factory that wraps one AddrepairActivityModule and returns that module's stored activity
 * from each get(), rejecting a null result.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.AddrepairActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddrepairActivityModule_ProvideAddrepairActivityFactory
    implements Factory<AddrepairActivity> {
  private final AddrepairActivityModule module;

  public AddrepairActivityModule_ProvideAddrepairActivityFactory(AddrepairActivityModule module) {

    // A Java assert runs only when assertions are enabled; with them off, a null module is stored
    // and fails with a NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }  

  @Override
  public AddrepairActivity get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message if the module was
    // built with a null activity.
    return Preconditions.checkNotNull(
        module.provideAddrepairActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddrepairActivity> create(AddrepairActivityModule module) {
    return new AddrepairActivityModule_ProvideAddrepairActivityFactory(module);
  }
}
