/*
 * Builds an InformationActivityPresenter on each get() call. It asks the activity provider and
 * then the ApiManager provider for a value and passes both to
 * InformationActivityModule.provideInformationActivityPresenter, which constructs a new presenter
 * every time. A null result is rejected with a NullPointerException. The static create method only
 * calls the constructor, so both routes store the same three dependencies.
 */
package com.example.orangeschool.view.module;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.InformationActivityPresenter;
import com.example.orangeschool.view.InformationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationActivityModule_ProvideInformationActivityPresenterFactory
    implements Factory<InformationActivityPresenter> {
  private final InformationActivityModule module;

  private final Provider<InformationActivity> informationActivityProvider;

  private final Provider<ApiManager> apiManageProvider;

  public InformationActivityModule_ProvideInformationActivityPresenterFactory(
      InformationActivityModule module,
      Provider<InformationActivity> informationActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    // These checks fire only with assertions enabled. Without them, a null module or provider is
    // kept and the failure moves to get(), where calling a method on it throws a
    // NullPointerException.
    assert module != null;
    this.module = module;
    assert informationActivityProvider != null;
    this.informationActivityProvider = informationActivityProvider;
    assert apiManageProvider != null;
    this.apiManageProvider = apiManageProvider;
  }

  @Override
  public InformationActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideInformationActivityPresenter(
            informationActivityProvider.get(), apiManageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformationActivityPresenter> create(
      InformationActivityModule module,
      Provider<InformationActivity> informationActivityProvider,
      Provider<ApiManager> apiManageProvider) {
    return new InformationActivityModule_ProvideInformationActivityPresenterFactory(
        module, informationActivityProvider, apiManageProvider);
  }
}
