/*
 * Fills the three @Inject fields of an already built InsightsAppCreateInsightViewModel.
 * injectMembers pulls one value from each provider and passes it to the matching static setter,
 * which assigns the field directly. The factory calls the same static setters after constructing a
 * view model, so both paths set the fields in the same way. The setters can reach those
 * package-private fields only because this class sits in the view model's package.
 */
package com.tornebex.corvamobile.screens.insights;

import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.DataApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsAppCreateInsightViewModel_MembersInjector implements MembersInjector<InsightsAppCreateInsightViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<DataApiService> dataApiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public InsightsAppCreateInsightViewModel_MembersInjector(Provider<ApiManager> apiManagerProvider,
      Provider<DataApiService> dataApiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.dataApiServiceProvider = dataApiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<InsightsAppCreateInsightViewModel> create(
      Provider<ApiManager> apiManagerProvider, Provider<DataApiService> dataApiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new InsightsAppCreateInsightViewModel_MembersInjector(apiManagerProvider, dataApiServiceProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(InsightsAppCreateInsightViewModel instance) {
    // Every call fetches fresh values from the providers, so injecting the same instance twice
    // replaces its earlier dependencies.
    injectApiManager(instance, apiManagerProvider.get());
    injectDataApiService(instance, dataApiServiceProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  public static void injectApiManager(InsightsAppCreateInsightViewModel instance,
      ApiManager apiManager) {
    // No check is made: whatever the provider returned, null included, is stored as is.
    instance.apiManager = apiManager;
  }

  public static void injectDataApiService(InsightsAppCreateInsightViewModel instance,
      DataApiService dataApiService) {
    instance.dataApiService = dataApiService;
  }

  public static void injectLoginRepository(InsightsAppCreateInsightViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
