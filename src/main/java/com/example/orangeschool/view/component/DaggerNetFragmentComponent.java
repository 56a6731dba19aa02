/*
 * Connects NetFragment to a NetFragmentPresenter through providers built once from the Builder's
 * NetFragmentModule and AppComponent. The presenter provider is made from the module, a provider
 * of the fragment itself, and an ApiManager provider that forwards to the AppComponent. The
 * fragment's members injector draws from that presenter provider. build refuses to run until both
 * inputs are present, and the constructor then wires everything before any call to inject or
 * presenter.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.NetFragmentPresenter;
import com.example.orangeschool.view.fragment.NetFragment;
import com.example.orangeschool.view.fragment.NetFragment_MembersInjector;
import com.example.orangeschool.view.module.NetFragmentModule;
import com.example.orangeschool.view.module.NetFragmentModule_ProvideNetFragmentFactory;
import com.example.orangeschool.view.module.NetFragmentModule_ProvideNetFragmentPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNetFragmentComponent implements NetFragmentComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<NetFragmentPresenter> provideNetFragmentPresenterProvider;

  private Provider<NetFragment> provideNetFragmentProvider;

  private MembersInjector<NetFragment> netFragmentMembersInjector;

  private DaggerNetFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Built first because the presenter factory below takes this provider as an argument.
    this.provideNetFragmentProvider =
        NetFragmentModule_ProvideNetFragmentFactory.create(builder.netFragmentModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideNetFragmentPresenterProvider =
        NetFragmentModule_ProvideNetFragmentPresenterFactory.create(
            builder.netFragmentModule, provideNetFragmentProvider, getApiManagerProvider);

    // The injector holds the presenter provider, not a presenter, so each inject call draws from
    // it at that moment.
    this.netFragmentMembersInjector =
        NetFragment_MembersInjector.create(provideNetFragmentPresenterProvider);
  }

  @Override
  public NetFragment inject(NetFragment netFragment) {
    netFragmentMembersInjector.injectMembers(netFragment);
    return netFragment;
  }

  @Override
  public NetFragmentPresenter presenter() {
    return provideNetFragmentPresenterProvider.get();
  }

  public static final class Builder {
    private NetFragmentModule netFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public NetFragmentComponent build() {
      // Either missing input ends build with an IllegalStateException whose message is the class's
      // canonical name followed by must be set.
      if (netFragmentModule == null) {
        throw new IllegalStateException(NetFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetFragmentComponent(this);
    }

    public Builder netFragmentModule(NetFragmentModule netFragmentModule) {
      this.netFragmentModule = Preconditions.checkNotNull(netFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      // Returns the same Builder so the setters can be chained before build.
      return this;
    }
  }
}
