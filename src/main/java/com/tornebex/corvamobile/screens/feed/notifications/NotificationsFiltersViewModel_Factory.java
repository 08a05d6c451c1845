/*
 * Builds NotificationsFiltersViewModel instances for dependency injection, holding providers for
 * the API service and login repository rather than the objects themselves.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsFiltersViewModel_Factory implements Factory<NotificationsFiltersViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public NotificationsFiltersViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public NotificationsFiltersViewModel get() {
    // Asks each provider for a value on every call, so each call constructs a new view model from
    // whatever the providers return.
    return newInstance(apiServiceProvider.get(), loginRepositoryProvider.get());
  }

  public static NotificationsFiltersViewModel_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new NotificationsFiltersViewModel_Factory(apiServiceProvider, loginRepositoryProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved, without going
   * through the providers.
   */
  public static NotificationsFiltersViewModel newInstance(ApiService apiService,
      LoginRepository loginRepository) {
    return new NotificationsFiltersViewModel(apiService, loginRepository);
  }
}
