/*
 * Supplies MyNewsActivity with its presenter by building a small provider graph from a
 * MyNewsActivityModule and an AppComponent held in the Builder. initialize creates the activity
 * provider, then an ApiManager provider that forwards to the AppComponent, then the presenter
 * provider that consumes both. The members injector is built last, on top of the presenter
 * provider. inject and presenter are the two entry points, and both rely on initialize having run
 * in the constructor.
 */
package com.example.orangeschool.view.component;

import com.example.orangeschool.AppComponent;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.presenter.MyNewsActivityPresenter;
import com.example.orangeschool.view.MyNewsActivity;
import com.example.orangeschool.view.MyNewsActivity_MembersInjector;
import com.example.orangeschool.view.module.MyNewsActivityModule;
import com.example.orangeschool.view.module.MyNewsActivityModule_ProvideMyNewsActivityFactory;
import com.example.orangeschool.view.module.MyNewsActivityModule_ProvideMyNewsActivityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyNewsActivityComponent implements MyNewsActivityComponent {
  private Provider<ApiManager> getApiManagerProvider;

  private Provider<MyNewsActivityPresenter> provideMyNewsActivityPresenterProvider;

  private Provider<MyNewsActivity> provideMyNewsActivityProvider;

  private MembersInjector<MyNewsActivity> myNewsActivityMembersInjector;

  private DaggerMyNewsActivityComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled; the private constructor is reached
    // only from build, which never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideMyNewsActivityProvider =
        MyNewsActivityModule_ProvideMyNewsActivityFactory.create(builder.myNewsActivityModule);

    this.getApiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            // Each get asks the AppComponent again rather than caching. A null ApiManager becomes
            // a NullPointerException with this message instead of reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideMyNewsActivityPresenterProvider =
        MyNewsActivityModule_ProvideMyNewsActivityPresenterFactory.create(
            builder.myNewsActivityModule, provideMyNewsActivityProvider, getApiManagerProvider);

    this.myNewsActivityMembersInjector =
        MyNewsActivity_MembersInjector.create(provideMyNewsActivityPresenterProvider);
  }

  @Override
  public MyNewsActivity inject(MyNewsActivity myNewsActivity) {
    myNewsActivityMembersInjector.injectMembers(myNewsActivity);
    return myNewsActivity;
  }

  @Override
  public MyNewsActivityPresenter presenter() {
    // Delegates to the presenter provider on each call; whether repeated calls share one presenter
    // depends on the module's factory, not on this class.
    return provideMyNewsActivityPresenterProvider.get();
  }

  public static final class Builder {
    private MyNewsActivityModule myNewsActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyNewsActivityComponent build() {
      if (myNewsActivityModule == null) {
        throw new IllegalStateException(MyNewsActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyNewsActivityComponent(this);
    }

    public Builder myNewsActivityModule(MyNewsActivityModule myNewsActivityModule) {
      // A null module is rejected here, at the setter, so build's own null check only catches a
      // module that was never set.
      this.myNewsActivityModule = Preconditions.checkNotNull(myNewsActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
