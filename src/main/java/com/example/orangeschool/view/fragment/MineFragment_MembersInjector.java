/*
 * Sets a MineFragment's presenter field from a Provider, which is how MineFragmentComponent's
 * inject delivers the presenter used in onResume. Each injection calls get() once, so sharing
 * depends on the provider.
 */
package com.example.orangeschool.view.fragment;

import com.example.orangeschool.presenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineFragmentPresenter> presenterProvider;

  public MineFragment_MembersInjector(Provider<MineFragmentPresenter> presenterProvider) {  
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MineFragmentPresenter> presenterProvider) {  
      return new MineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {  
    // A null fragment fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on instance.
   */
  public static void injectPresenter(MineFragment instance, Provider<MineFragmentPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
