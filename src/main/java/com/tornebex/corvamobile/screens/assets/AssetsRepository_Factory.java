/*
 * Dagger Factory that builds an AssetsRepository from an ApiService provider and a LoginRepository
 * provider. Each get() pulls both dependencies again and constructs a new repository.
 */
package com.tornebex.corvamobile.screens.assets;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsRepository_Factory implements Factory<AssetsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public AssetsRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AssetsRepository get() {
    // Reads both providers on every call, so scoping is left to the providers themselves.
    return newInstance(apiServiceProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AssetsRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AssetsRepository_Factory(apiServiceProvider, loginRepositoryProvider);
  }

  public static AssetsRepository newInstance(ApiService apiService,
      LoginRepository loginRepository) {
    return new AssetsRepository(apiService, loginRepository);
  }
}
