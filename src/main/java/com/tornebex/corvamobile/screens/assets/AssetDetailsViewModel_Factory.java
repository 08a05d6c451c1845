/*
 * Creates AssetDetailsViewModel instances from three providers of its network and login
 * dependencies. get() asks each provider for a value and builds a new view model, so every call
 * returns a distinct instance. newInstance builds one directly from ready values without any
 * providers. create only wraps the constructor.
 */
package com.tornebex.corvamobile.screens.assets;

import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetDetailsViewModel_Factory implements Factory<AssetDetailsViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public AssetDetailsViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AssetDetailsViewModel get() {
    // Arguments go in constructor order (apiManager, apiService, loginRepository). Each provider
    // is queried on every get() call.
    return newInstance(apiManagerProvider.get(), apiServiceProvider.get(), loginRepositoryProvider.get());
  }

  public static AssetDetailsViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AssetDetailsViewModel_Factory(apiManagerProvider, apiServiceProvider, loginRepositoryProvider);
  }

  public static AssetDetailsViewModel newInstance(ApiManager apiManager, ApiService apiService,
      LoginRepository loginRepository) {
    return new AssetDetailsViewModel(apiManager, apiService, loginRepository);
  }
}
