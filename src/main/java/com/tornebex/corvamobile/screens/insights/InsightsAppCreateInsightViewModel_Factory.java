/*
 * Builds InsightsAppCreateInsightViewModel instances for Dagger. get creates a view model through
 * the no-arg constructor, then fills its three injected fields from the providers through the
 * members injector's static setters. Each get call asks every provider once and returns a new view
 * model, so any sharing of dependencies depends on how the providers are scoped. newInstance skips
 * injection and returns a view model with those fields still null.
 */
package com.tornebex.corvamobile.screens.insights;

import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.DataApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightsAppCreateInsightViewModel_Factory implements Factory<InsightsAppCreateInsightViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<DataApiService> dataApiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public InsightsAppCreateInsightViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<DataApiService> dataApiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.dataApiServiceProvider = dataApiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public InsightsAppCreateInsightViewModel get() {
    InsightsAppCreateInsightViewModel instance = newInstance();
    // Injection runs after construction because the view model takes its dependencies as
    // package-private fields rather than constructor parameters; each call sets a different field.
    InsightsAppCreateInsightViewModel_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    InsightsAppCreateInsightViewModel_MembersInjector.injectDataApiService(instance, dataApiServiceProvider.get());
    InsightsAppCreateInsightViewModel_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    return instance;
  }

  public static InsightsAppCreateInsightViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<DataApiService> dataApiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new InsightsAppCreateInsightViewModel_Factory(apiManagerProvider, dataApiServiceProvider, loginRepositoryProvider);
  }

  public static InsightsAppCreateInsightViewModel newInstance() {
    return new InsightsAppCreateInsightViewModel();
  }
}
