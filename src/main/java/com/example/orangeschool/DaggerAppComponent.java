/*
 * Dagger component implementation that wires the two modules together: its Builder collects a
 * required AppModule and an optional ApiModule, and initialize turns them into the providers that
 * getApplication and getApiManager read from.
 */
package com.example.orangeschool;

import android.app.Application;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.ApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The ApiManager provider is built last because it takes the other two providers as inputs; each
   * provider is stored exactly as created, with no caching wrapper around it.
   */
  private void initialize(final Builder builder) {

    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(builder.appModule);

    this.provideApiServiceProvider = ApiModule_ProvideApiServiceFactory.create(builder.apiModule);

    this.provideApiManagerProvider =
        ApiModule_ProvideApiManagerFactory.create(
            builder.apiModule, provideApplicationProvider, provideApiServiceProvider);
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public ApiManager getApiManager() {
    return provideApiManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * A missing AppModule is rejected with IllegalStateException, since only that module can
     * supply the Application; a missing ApiModule is replaced by one made with its no-argument
     * constructor.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module is refused here with NullPointerException, before build() is ever reached.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
