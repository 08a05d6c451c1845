/*
 * Creates AssetsMapRootViewModel instances for Dagger. Each get call asks the LoginRepository
 * provider for a repository at that moment and passes it to a new view model, so no view model is
 * reused; newInstance builds one directly from a repository already at hand.
 */
package com.tornebex.corvamobile.screens.assets.map;

import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsMapRootViewModel_Factory implements Factory<AssetsMapRootViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public AssetsMapRootViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AssetsMapRootViewModel get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static AssetsMapRootViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AssetsMapRootViewModel_Factory(loginRepositoryProvider);
  }

  public static AssetsMapRootViewModel newInstance(LoginRepository loginRepository) {
    return new AssetsMapRootViewModel(loginRepository);
  }
}
