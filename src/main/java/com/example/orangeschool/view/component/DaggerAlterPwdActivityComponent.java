/*
 * Implements AlterPwdActivityComponent as a chain of providers. AlterPwdActivityModule yields the
 * activity, AppComponent yields the ApiManager, and the module turns the two into a presenter,
 * which the members injector writes into the activity. Builder needs the module and AppComponent
 * before build succeeds. The order of assignments in initialize follows the dependencies, since
 * each later create call receives providers from earlier lines.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.AlterPwdActivityPresenter;
import com.example.orangeschool.view.AlterPwdActivity;
import com.example.orangeschool.view.AlterPwdActivity_MembersInjector;
import com.example.orangeschool.view.module.AlterPwdActivityModule;
import com.example.orangeschool.view.module.AlterPwdActivityModule_ProvideAlterPwdActivityFactory;
import com.example.orangeschool.view.module.AlterPwdActivityModule_ProvideAlterPwdActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlterPwdActivityComponent implements AlterPwdActivityComponent {
  private Provider<AlterPwdActivity> provideAlterPwdActivityProvider;

  private Provider<ApiManager> getApiManagerProvider;

  private Provider<AlterPwdActivityPresenter> provideAlterPwdActivityPresenterProvider;

  /**
   * Holds the presenter provider and uses it to fill the activity's injected fields; it is created
   * only after that provider exists.
   */
  private MembersInjector<AlterPwdActivity> alterPwdActivityMembersInjector;

  private DaggerAlterPwdActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAlterPwdActivityProvider =
        AlterPwdActivityModule_ProvideAlterPwdActivityFactory.create(
            builder.alterPwdActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          // Read from the builder once, during initialize; the ApiManager is fetched lazily on
          // each get.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // Turns a null ApiManager into an immediate NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Relies on the activity and ApiManager providers assigned just above; placing it earlier
    // would hand null providers to create.
    this.provideAlterPwdActivityPresenterProvider =
        AlterPwdActivityModule_ProvideAlterPwdActivityPresenterFactory.create(
            builder.alterPwdActivityModule,
            provideAlterPwdActivityProvider,
            getApiManagerProvider);

    this.alterPwdActivityMembersInjector =
        AlterPwdActivity_MembersInjector.create(provideAlterPwdActivityPresenterProvider);
  }

  @Override
  public AlterPwdActivity inject(AlterPwdActivity activityAlterPwd) {
    alterPwdActivityMembersInjector.injectMembers(activityAlterPwd);
    return activityAlterPwd;
  }

  @Override
  public AlterPwdActivityPresenter presenter() {
    // Goes back to the provider each time, so instance reuse depends on the module's factory.
    return provideAlterPwdActivityPresenterProvider.get();
  }

  public static final class Builder {
    private AlterPwdActivityModule alterPwdActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public AlterPwdActivityComponent build() {
      // The setters already reject null, so this only catches a module that was never supplied.
      if (alterPwdActivityModule == null) {
        throw new IllegalStateException(
            AlterPwdActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlterPwdActivityComponent(this);
    }

    public Builder alterPwdActivityModule(AlterPwdActivityModule alterPwdActivityModule) {
      this.alterPwdActivityModule = Preconditions.checkNotNull(alterPwdActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
