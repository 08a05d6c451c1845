/*
 * Fills LatestWorker's two injected fields from providers. Each injectMembers call asks the API
 * service provider first, then the login repository provider. The static inject methods write the
 * fields directly, and apiService is package-private, so this class has to share LatestWorker's
 * package.
 */
package com.tornebex.corvamobile.widget;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestWorker_MembersInjector implements MembersInjector<LatestWorker> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LatestWorker_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Static factory that only calls the constructor with the same two providers.
   */
  public static MembersInjector<LatestWorker> create(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LatestWorker_MembersInjector(apiServiceProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(LatestWorker instance) {
    injectApiService(instance, apiServiceProvider.get());
    // Each call fetches a value from the provider; whether it is a new instance depends on how the
    // binding is scoped.
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  public static void injectApiService(LatestWorker instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectLoginRepository(LatestWorker instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
