/*
 * Builds AlertFiltersViewModel instances for Dagger by pulling an ApiService and a LoginRepository
 * from their providers.
 */
package com.tornebex.corvamobile.screens.alerts.filters;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertFiltersViewModel_Factory implements Factory<AlertFiltersViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public AlertFiltersViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AlertFiltersViewModel get() {
    // Asks both providers again on every call, so each get() builds a new view model.
    return newInstance(apiServiceProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is resolved until get() runs.
   */
  public static AlertFiltersViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AlertFiltersViewModel_Factory(apiServiceProvider, loginRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly.
   */
  public static AlertFiltersViewModel newInstance(ApiService apiService,
      LoginRepository loginRepository) {
    return new AlertFiltersViewModel(apiService, loginRepository);
  }
}
