/*
 * Builds FeedViewModel instances from an ApiService provider and a LoginRepository provider,
 * reading both providers afresh on each get().
 */
package com.tornebex.corvamobile.screens.feed;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public FeedViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Each call constructs a new FeedViewModel; whether the two dependencies are shared depends on
   * how their providers are bound.
   */
  @Override
  public FeedViewModel get() {
    return newInstance(apiServiceProvider.get(), loginRepositoryProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new FeedViewModel_Factory(apiServiceProvider, loginRepositoryProvider);
  }

  /**
   * A static constructor call that can be used without a factory when both dependencies are
   * already at hand.
   */
  public static FeedViewModel newInstance(ApiService apiService, LoginRepository loginRepository) {
    return new FeedViewModel(apiService, loginRepository);
  }
}
