/*
 * Dagger factory that builds an AssetsViewModel, taking a repository from the provider on each
 * get() call. newInstance lets callers pass a repository directly, and create only wraps the
 * provider.
 */
package com.tornebex.corvamobile.screens.assets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsViewModel_Factory implements Factory<AssetsViewModel> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  public AssetsViewModel_Factory(Provider<AssetsRepository> assetsRepositoryProvider) {
    this.assetsRepositoryProvider = assetsRepositoryProvider;
  }

  @Override
  public AssetsViewModel get() {
    return newInstance(assetsRepositoryProvider.get());
  }

  public static AssetsViewModel_Factory create(
      Provider<AssetsRepository> assetsRepositoryProvider) {
    return new AssetsViewModel_Factory(assetsRepositoryProvider);
  }

  public static AssetsViewModel newInstance(AssetsRepository assetsRepository) {
    return new AssetsViewModel(assetsRepository);
  }
}
