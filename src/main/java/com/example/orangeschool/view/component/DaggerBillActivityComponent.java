/*
 * Implements BillActivityComponent by chaining providers. The module provides the activity,
 * AppComponent provides the ApiManager, and the module combines both into the presenter that the
 * members injector puts into BillActivity. Builder requires both the module and AppComponent
 * before build succeeds. initialize assigns each provider ahead of its consumers.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.BillActivityPresenter;
import com.example.orangeschool.view.BillActivity;
import com.example.orangeschool.view.BillActivity_MembersInjector;
import com.example.orangeschool.view.module.BillActivityModule;
import com.example.orangeschool.view.module.BillActivityModule_ProvideBillActivityFactory;
import com.example.orangeschool.view.module.BillActivityModule_ProvideBillActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillActivityComponent implements BillActivityComponent {
  private Provider<BillActivity> provideBillActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<BillActivityPresenter> provideBillActivityPresenterProvider;

  /**
   * Writes BillActivity's injected fields from the presenter provider, so it is assigned last.
   */
  private MembersInjector<BillActivity> billActivityMembersInjector;

  private DaggerBillActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideBillActivityProvider =
        BillActivityModule_ProvideBillActivityFactory.create(builder.billActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Captured from the builder during initialize; the ApiManager itself is fetched on each
          // get.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // A null ApiManager causes a NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes both providers assigned above, so it must follow them.
    this.provideBillActivityPresenterProvider =
        BillActivityModule_ProvideBillActivityPresenterFactory.create(
            builder.billActivityModule,
            provideBillActivityProvider,
            getApiManagerProvider);

    this.billActivityMembersInjector =
        BillActivity_MembersInjector.create(provideBillActivityPresenterProvider);
  }

  @Override
  public BillActivity inject(BillActivity billActivity) {
    billActivityMembersInjector.injectMembers(billActivity);
    return billActivity;
  }

  @Override
  public BillActivityPresenter presenter() {
    // Calls get every time; any reuse of the presenter is decided by the module's factory.
    return provideBillActivityPresenterProvider.get();
  }

  public static final class Builder {
    private BillActivityModule billActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillActivityComponent build() {
      // Throws IllegalStateException naming BillActivityModule if it was never supplied; the
      // setter already rejects null.
      if (billActivityModule == null) {
        throw new IllegalStateException(
            BillActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillActivityComponent(this);
    }

    public Builder billActivityModule(BillActivityModule billActivityModule) {
      this.billActivityModule = Preconditions.checkNotNull(billActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
