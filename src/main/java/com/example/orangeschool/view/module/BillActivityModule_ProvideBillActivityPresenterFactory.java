/*
 * Dagger Factory for BillActivityPresenter. Each get() resolves the activity and the ApiManager
 * from their providers and passes both to provideBillActivityPresenter, so no presenter is cached
 * and each call returns a new one. The create method only forwards its arguments to the
 * constructor.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.BillActivityPresenter;
import com.example.orangeschool.view.BillActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillActivityModule_ProvideBillActivityPresenterFactory
    implements Factory<BillActivityPresenter> {
  private final BillActivityModule module;

  /**
   * Held as a Provider so the activity is obtained again on each get().
   */
  private final Provider<BillActivity> billActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public BillActivityModule_ProvideBillActivityPresenterFactory(
      BillActivityModule module,
      Provider<BillActivity> billActivityProvider,
      Provider<ApiManager> apiManageProvider) {

    assert module != null;
    this.module = module;

    assert billActivityProvider != null;
    this.billActivityProvider = billActivityProvider;

    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }  

  @Override
  public BillActivityPresenter get() {  
    // The activity provider is called before the ApiManager provider; a null presenter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBillActivityPresenter(billActivityProvider.get(), apiManageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillActivityPresenter> create(BillActivityModule module,
       Provider<BillActivity> billActivityProvider,
       Provider<ApiManager> apiManageProvider) {
    return new BillActivityModule_ProvideBillActivityPresenterFactory(module, billActivityProvider, apiManageProvider);
  }
}
