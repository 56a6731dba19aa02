/*
 * Dagger members injector for NetFragment: it keeps a Provider and, on injectMembers, writes a
 * presenter fetched from it into the fragment's presenter field. create wraps a provider, and
 * injectPresenter performs the same write statically.
 */
package com.example.orangeschool.view.fragment;

import com.example.orangeschool.presenter.NetFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetFragment_MembersInjector implements MembersInjector<NetFragment> {
  private final Provider<NetFragmentPresenter> presenterProvider;

  public NetFragment_MembersInjector(Provider<NetFragmentPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NetFragment> create(
      Provider<NetFragmentPresenter> presenterProvider) {
    return new NetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NetFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NetFragment instance, Provider<NetFragmentPresenter> presenterProvider) {
    // Unlike injectMembers, this path has no null check on the fragment.
    instance.presenter = presenterProvider.get();
  }
}
