/*
 * Presents MealStateActivityModule.provideMealStateActivity as a Factory. Each get() returns the
 * activity the module was constructed with. If that activity is null, Preconditions.checkNotNull
 * throws a NullPointerException instead of returning it.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.MealStateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealStateActivityModule_ProvideMealStateActivityFactory
    implements Factory<MealStateActivity> {
  private final MealStateActivityModule module;

  public MealStateActivityModule_ProvideMealStateActivityFactory(MealStateActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MealStateActivity get() {
    return Preconditions.checkNotNull(
        module.provideMealStateActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MealStateActivity> create(MealStateActivityModule module) {
    return new MealStateActivityModule_ProvideMealStateActivityFactory(module);
  }
}
