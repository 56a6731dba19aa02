/*
 * Builds the main screen's object graph from a MainActivityModule and an AppComponent, both
 * required by the Builder. initialize links a provider of the module's activity and one of the
 * AppComponent's ApiManager into the module's presenter factory. It then gives that factory to the
 * injector that sets MainActivity.presenter. inject and presenter() each draw from that one
 * provider, and this class stores no presenter of its own.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MainActivityPresenter;
import com.example.orangeschool.view.MainActivity;
import com.example.orangeschool.view.MainActivity_MembersInjector;
import com.example.orangeschool.view.module.MainActivityModule;
import com.example.orangeschool.view.module.MainActivityModule_ProvideMainActivityFactory;
import com.example.orangeschool.view.module.MainActivityModule_ProvideMainActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * Wraps AppComponent.getApiManager() as a Provider; set in initialize.
   */
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<MainActivityPresenter> provideMainActivityPresenterProvider;

  private Provider<MainActivity> provideMainActivityProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainActivityComponent(Builder builder) {
    // Enforced only when assertions are on; build() is the normal caller and never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow the dependency order: the activity and ApiManager providers first, then
   * the presenter factory built on them, then the injector. Moving a line earlier would capture a
   * still-null field.
   */
  private void initialize(final Builder builder) {

    this.provideMainActivityProvider =
        MainActivityModule_ProvideMainActivityFactory.create(builder.mainActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // The AppComponent is held, not the ApiManager, so every get() asks the AppComponent
          // again.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // If getApiManager() returns null, this throws NullPointerException with the message
            // when the presenter is built.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideMainActivityPresenterProvider =
        MainActivityModule_ProvideMainActivityPresenterFactory.create(
            builder.mainActivityModule, provideMainActivityProvider, getApiManagerProvider);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideMainActivityPresenterProvider);
  }

  @Override
  public MainActivity inject(MainActivity mainActivity) {
    // The injector rejects a null activity with NullPointerException.
    mainActivityMembersInjector.injectMembers(mainActivity);
    return mainActivity;
  }

  @Override
  public MainActivityPresenter presenter() {
    // A fresh call to the provider each time; the result is not kept here.
    return provideMainActivityPresenterProvider.get();
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, checking the module before
     * the AppComponent.
     */
    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        throw new IllegalStateException(
            MainActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // Null is rejected at once with NullPointerException.
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
