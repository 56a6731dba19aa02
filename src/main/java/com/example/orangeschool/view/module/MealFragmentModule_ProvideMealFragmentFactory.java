/*
 * Turns MealFragmentModule.provideMealFragment into a Factory. Every get() returns the fragment
 * stored in the module, and a null fragment makes Preconditions.checkNotNull throw a
 * NullPointerException with the shown message.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.fragment.MealFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealFragmentModule_ProvideMealFragmentFactory
    implements Factory<MealFragment> {
  private final MealFragmentModule module;

  public MealFragmentModule_ProvideMealFragmentFactory(MealFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MealFragment get() {
    return Preconditions.checkNotNull(
        module.provideMealFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MealFragment> create(MealFragmentModule module) {
    return new MealFragmentModule_ProvideMealFragmentFactory(module);
  }
}
