/*
 * Produces an InformationUpdateActivityPresenter per get() call by routing two provided values
 * into InformationUpdateActivityModule.provideInformationUpdateActivityPresenter. The module and
 * the two providers are fixed at construction, either directly or through create. Every get()
 * queries both providers again, so no presenter or argument is cached here. A null presenter from
 * the module ends in a NullPointerException instead of being returned.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.InformationUpdateActivityPresenter;
import com.example.orangeschool.view.InformationUpdateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationUpdateActivityModule_ProvideInformationUpdateActivityPresenterFactory
    implements Factory<InformationUpdateActivityPresenter> {
  private final InformationUpdateActivityModule module;

  private final Provider<InformationUpdateActivity> informationUpdateActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public InformationUpdateActivityModule_ProvideInformationUpdateActivityPresenterFactory(
      InformationUpdateActivityModule module,
      Provider<InformationUpdateActivity> informationUpdateActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    // The assert statements guard the constructor only when assertions are turned on. With them
    // off, a null module or provider is accepted and surfaces as a NullPointerException inside
    // get().
    assert module != null;
    this.module = module;
    assert informationUpdateActivityProvider != null;
    this.informationUpdateActivityProvider = informationUpdateActivityProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }

  @Override
  public InformationUpdateActivityPresenter get() {
    // Java evaluates arguments left to right, so the activity provider is called before the
    // ApiManager provider. An exception from the first call stops the second from running.
    return Preconditions.checkNotNull(
        module.provideInformationUpdateActivityPresenter(
            informationUpdateActivityProvider.get(), apiManageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformationUpdateActivityPresenter> create(
      InformationUpdateActivityModule module,
      Provider<InformationUpdateActivity> informationUpdateActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    return new InformationUpdateActivityModule_ProvideInformationUpdateActivityPresenterFactory(
        module, informationUpdateActivityProvider, apiManageProvider);
  }
}
