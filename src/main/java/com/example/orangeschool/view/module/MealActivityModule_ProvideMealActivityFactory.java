/*
 * Adapts MealActivityModule.provideMealActivity to the Factory interface. Each get() returns the
 * module's stored activity, and a null one triggers a NullPointerException from
 * Preconditions.checkNotNull. create mirrors the constructor.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.MealActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealActivityModule_ProvideMealActivityFactory
    implements Factory<MealActivity> {
  private final MealActivityModule module;

  public MealActivityModule_ProvideMealActivityFactory(MealActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MealActivity get() {
    return Preconditions.checkNotNull(
        module.provideMealActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MealActivity> create(MealActivityModule module) {
    return new MealActivityModule_ProvideMealActivityFactory(module);
  }
}
