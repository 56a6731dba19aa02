/*
 * Wires the MineFragment screen to its presenter: the Builder collects a MineFragmentModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject or presenter pull from
 * that chain. The fragment provider and an ApiManager provider, which asks the AppComponent on
 * every call, both feed the presenter provider. The presenter provider in turn feeds the members
 * injector for the fragment. Both Builder inputs must be set before build, since initialize reads
 * them straight from the Builder.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MineFragmentPresenter;
import com.example.orangeschool.view.fragment.MineFragment;
import com.example.orangeschool.view.fragment.MineFragment_MembersInjector;
import com.example.orangeschool.view.module.MineFragmentModule;
import com.example.orangeschool.view.module.MineFragmentModule_ProvideMineFragmentFactory;
import com.example.orangeschool.view.module.MineFragmentModule_ProvideMineFragmentPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineFragmentComponent implements MineFragmentComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<MineFragmentPresenter> provideMineFragmentPresenterProvider;

  private Provider<MineFragment> provideMineFragmentProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the presenter factory receives the two provider fields as they stand at
   * that moment, so they must already be assigned or it would hold null and fail on first use.
   */
  private void initialize(final Builder builder) {

    this.provideMineFragmentProvider =
        MineFragmentModule_ProvideMineFragmentFactory.create(builder.mineFragmentModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Captures the AppComponent once, so later changes to the Builder do not reach this
          // provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideMineFragmentPresenterProvider =
        MineFragmentModule_ProvideMineFragmentPresenterFactory.create(
            builder.mineFragmentModule, provideMineFragmentProvider, getApiManagerProvider);

    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(provideMineFragmentPresenterProvider);
  }

  @Override
  public MineFragment inject(MineFragment mineFragment) {
    // Fills the fragment's injected members from the presenter provider and hands the same
    // instance back, so a caller can chain the call.
    mineFragmentMembersInjector.injectMembers(mineFragment);
    return mineFragment;
  }

  @Override
  public MineFragmentPresenter presenter() {
    return provideMineFragmentPresenterProvider.get();
  }

  public static final class Builder {
    private MineFragmentModule mineFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public MineFragmentComponent build() {
      // Checks run in field order, so with both inputs missing the message names the module first.
      if (mineFragmentModule == null) {
        throw new IllegalStateException(MineFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFragmentComponent(this);
    }

    public Builder mineFragmentModule(MineFragmentModule mineFragmentModule) {
      this.mineFragmentModule = Preconditions.checkNotNull(mineFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
