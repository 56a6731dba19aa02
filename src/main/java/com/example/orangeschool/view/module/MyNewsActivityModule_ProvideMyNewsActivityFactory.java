/*
 * Dagger Factory for the activity binding. get() asks MyNewsActivityModule for its stored activity
 * and throws a NullPointerException with the given message if that is null.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.view.MyNewsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNewsActivityModule_ProvideMyNewsActivityFactory implements Factory<MyNewsActivity> {
  private final MyNewsActivityModule module;
  
  public MyNewsActivityModule_ProvideMyNewsActivityFactory(MyNewsActivityModule module) {  
    // Checked only when assertions are enabled. Otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }
  
  @Override
  public MyNewsActivity get() {  
    return Preconditions.checkNotNull(
        module.provideMyNewsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<MyNewsActivity> create(MyNewsActivityModule module) {  
    return new MyNewsActivityModule_ProvideMyNewsActivityFactory(module);
  }
}
