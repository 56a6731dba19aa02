/*
 * Implements AddrepairActivityComponent by chaining providers. The module supplies the activity,
 * AppComponent supplies the ApiManager, and the module combines both into the presenter that the
 * members injector places into the activity. Builder collects the module and AppComponent, and
 * build refuses to go on until both are set. initialize must create the providers in dependency
 * order, because each create call takes the providers assigned before it.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AddrepairActivityPresenter;
import com.example.orangeschool.view.AddrepairActivity;
import com.example.orangeschool.view.AddrepairActivity_MembersInjector;
import com.example.orangeschool.view.module.AddrepairActivityModule;
import com.example.orangeschool.view.module.AddrepairActivityModule_ProvideAddrepairActivityFactory;
import com.example.orangeschool.view.module.AddrepairActivityModule_ProvideAddrepairActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddrepairActivityComponent implements AddrepairActivityComponent {
  private Provider<AddrepairActivity> provideAddrepairActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<AddrepairActivityPresenter> provideAddrepairActivityPresenterProvider;

  /**
   * Writes the activity's injected fields from the presenter provider, so it is assigned last in
   * initialize.
   */
  private MembersInjector<AddrepairActivity> addrepairActivityMembersInjector;

  private DaggerAddrepairActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAddrepairActivityProvider =
        AddrepairActivityModule_ProvideAddrepairActivityFactory.create(
            builder.addrepairActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Captured once when initialize runs, while getApiManager itself is called on every get
          // rather than at build time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // A null ApiManager from AppComponent fails here with a NullPointerException carrying
            // this message, before it can reach the presenter.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both providers above must already be assigned; moving this line before either of them would
    // pass null into create.
    this.provideAddrepairActivityPresenterProvider =
        AddrepairActivityModule_ProvideAddrepairActivityPresenterFactory.create(
            builder.addrepairActivityModule,
            provideAddrepairActivityProvider,
            getApiManagerProvider);

    this.addrepairActivityMembersInjector =
        AddrepairActivity_MembersInjector.create(provideAddrepairActivityPresenterProvider);
  }

  @Override
  public AddrepairActivity inject(AddrepairActivity activityAddrepair) {
    addrepairActivityMembersInjector.injectMembers(activityAddrepair);
    return activityAddrepair;
  }

  @Override
  public AddrepairActivityPresenter presenter() {
    // Asks the provider on every call; whether the same presenter comes back is decided by the
    // module's factory.
    return provideAddrepairActivityPresenterProvider.get();
  }

  public static final class Builder {
    private AddrepairActivityModule addrepairActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddrepairActivityComponent build() {
      // Both setters reject null, so a null field here can only mean its setter was never called.
      if (addrepairActivityModule == null) {
        throw new IllegalStateException(
            AddrepairActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddrepairActivityComponent(this);
    }

    public Builder addrepairActivityModule(AddrepairActivityModule addrepairActivityModule) {
      this.addrepairActivityModule = Preconditions.checkNotNull(addrepairActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
