/*
 * Fills the worker's two @Inject fields. injectMembers takes one value from each provider and
 * assigns it directly to the field, which is why those fields cannot be private. The static
 * helpers set a single field from a value that is already at hand.
 */
package com.tornebex.corvamobile.widget.completions;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletionsWidgetWorker_MembersInjector implements MembersInjector<CompletionsWidgetWorker> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public CompletionsWidgetWorker_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<CompletionsWidgetWorker> create(
      Provider<ApiService> apiServiceProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new CompletionsWidgetWorker_MembersInjector(apiServiceProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(CompletionsWidgetWorker instance) {
    injectApiService(instance, apiServiceProvider.get());
    CompletionsWidgetWorker_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  public static void injectApiService(CompletionsWidgetWorker instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectLoginRepository(CompletionsWidgetWorker instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
