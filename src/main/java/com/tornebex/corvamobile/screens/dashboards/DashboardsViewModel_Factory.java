/*
 * Builds DashboardsViewModel instances for injection, fetching an ApiManager from the provider on
 * each get call.
 */
package com.tornebex.corvamobile.screens.dashboards;

import com.tornebex.corvamobile.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardsViewModel_Factory implements Factory<DashboardsViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public DashboardsViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DashboardsViewModel get() {
    return newInstance(apiManagerProvider.get());
  }

  public static DashboardsViewModel_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new DashboardsViewModel_Factory(apiManagerProvider);
  }

  /**
   * Constructs directly without a provider, for callers that already hold an ApiManager.
   */
  public static DashboardsViewModel newInstance(ApiManager apiManager) {
    return new DashboardsViewModel(apiManager);
  }
}
