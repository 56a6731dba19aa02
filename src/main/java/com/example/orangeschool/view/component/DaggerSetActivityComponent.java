/*
 * Assembles SetActivity's dependencies from a SetActivityModule and an AppComponent supplied
 * through the Builder. Data flows from the two Builder inputs into three providers: the activity,
 * the ApiManager read from the AppComponent, and the presenter that combines them. The flow ends
 * in the members injector. The constructor does all wiring at once, so a component returned by
 * build is ready for inject or presenter with no further setup.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.SetActivityPresenter;
import com.example.orangeschool.view.SetActivity;
import com.example.orangeschool.view.SetActivity_MembersInjector;
import com.example.orangeschool.view.module.SetActivityModule;
import com.example.orangeschool.view.module.SetActivityModule_ProvideSetActivityFactory;
import com.example.orangeschool.view.module.SetActivityModule_ProvideSetActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetActivityComponent implements SetActivityComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<SetActivityPresenter> provideSetActivityPresenterProvider;

  private Provider<SetActivity> provideSetActivityProvider;

  private MembersInjector<SetActivity> setActivityMembersInjector;

  private DaggerSetActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must exist before the presenter factory is created, since that factory is handed this
    // provider.
    this.provideSetActivityProvider =
        SetActivityModule_ProvideSetActivityFactory.create(builder.setActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // Each request goes back to the AppComponent; a null result throws a
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideSetActivityPresenterProvider =
        SetActivityModule_ProvideSetActivityPresenterFactory.create(
            builder.setActivityModule, provideSetActivityProvider, getApiManagerProvider);

    this.setActivityMembersInjector =
        SetActivity_MembersInjector.create(provideSetActivityPresenterProvider);
  }

  @Override
  public SetActivity inject(SetActivity setActivity) {
    // Sets the activity's injected members via the presenter provider and returns the same
    // activity for chaining.
    setActivityMembersInjector.injectMembers(setActivity);
    return setActivity;
  }

  @Override
  public SetActivityPresenter presenter() {
    return provideSetActivityPresenterProvider.get();
  }

  public static final class Builder {
    private SetActivityModule setActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public SetActivityComponent build() {
      // Throws IllegalStateException, for example when setActivityModule was never called, naming
      // the missing class.
      if (setActivityModule == null) {
        throw new IllegalStateException(SetActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetActivityComponent(this);
    }

    public Builder setActivityModule(SetActivityModule setActivityModule) {
      // Rejects null immediately, so a bad argument fails at the setter rather than later in
      // build.
      this.setActivityModule = Preconditions.checkNotNull(setActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
