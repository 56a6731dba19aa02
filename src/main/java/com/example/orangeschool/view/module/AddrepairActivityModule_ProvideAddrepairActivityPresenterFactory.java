/*
 * Dagger Factory that makes an AddrepairActivityPresenter on demand. Each get() pulls the activity
 * and the ApiManager from their providers and passes both to
 * AddrepairActivityModule.provideAddrepairActivityPresenter. The factory caches nothing, so every
 * get() returns a new presenter. The static create method only forwards its three arguments to the
 * constructor.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AddrepairActivityPresenter;
import com.example.orangeschool.view.AddrepairActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddrepairActivityModule_ProvideAddrepairActivityPresenterFactory
    implements Factory<AddrepairActivityPresenter> {
  private final AddrepairActivityModule module;

  /**
   * Held as a Provider, not as an instance, so the activity is resolved each time a presenter is
   * built rather than when the factory is wired.
   */
  private final Provider<AddrepairActivity> addrepairActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public AddrepairActivityModule_ProvideAddrepairActivityPresenterFactory(
      AddrepairActivityModule module,
      Provider<AddrepairActivity> addrepairActivityProvider,
      Provider<ApiManager> apiManageProvider) {

    assert module != null;
    this.module = module;

    assert addrepairActivityProvider != null;
    this.addrepairActivityProvider = addrepairActivityProvider;

    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }  

  @Override
  public AddrepairActivityPresenter get() {  
    // The activity provider is queried before the ApiManager provider; a null presenter from the
    // module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAddrepairActivityPresenter(addrepairActivityProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddrepairActivityPresenter> create(AddrepairActivityModule module,
       Provider<AddrepairActivity> addrepairActivityProvider,
       Provider<ApiManager> apiManageProvider) {
    return new AddrepairActivityModule_ProvideAddrepairActivityPresenterFactory(module, addrepairActivityProvider, apiManageProvider);
  }
}
