/*
 * Dagger factory for FeedFiltersViewModel. It keeps providers for the two constructor
 * dependencies; on each get it asks both for an instance and builds the view model through
 * newInstance. create and the public constructor are equivalent ways to obtain the factory.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFiltersViewModel_Factory implements Factory<FeedFiltersViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public FeedFiltersViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public FeedFiltersViewModel get() {
    // Both providers are queried on every call, and each call returns a separate view model.
    return newInstance(apiServiceProvider.get(), loginRepositoryProvider.get());
  }

  public static FeedFiltersViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new FeedFiltersViewModel_Factory(apiServiceProvider, loginRepositoryProvider);
  }

  public static FeedFiltersViewModel newInstance(ApiService apiService,
      LoginRepository loginRepository) {
    return new FeedFiltersViewModel(apiService, loginRepository);
  }
}
