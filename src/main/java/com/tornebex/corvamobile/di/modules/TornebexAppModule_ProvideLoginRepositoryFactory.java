/*
 * Builds a LoginRepository by pulling an ApiService and the TornebexApplication from their
 * providers and passing both to the module's provideLoginRepository. get() resolves both providers
 * on every call and keeps no repository of its own. The static provideLoginRepository lets a
 * caller that already holds both objects skip the providers entirely.
 */
package com.tornebex.corvamobile.di.modules;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TornebexAppModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final TornebexAppModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TornebexApplication> applicationProvider;

  public TornebexAppModule_ProvideLoginRepositoryFactory(TornebexAppModule module,
      Provider<ApiService> apiServiceProvider, Provider<TornebexApplication> applicationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginRepository get() {
    // ApiService is fetched before the application. If either provider throws, the module method
    // is never reached.
    return provideLoginRepository(module, apiServiceProvider.get(), applicationProvider.get());
  }

  public static TornebexAppModule_ProvideLoginRepositoryFactory create(TornebexAppModule module,
      Provider<ApiService> apiServiceProvider, Provider<TornebexApplication> applicationProvider) {
    return new TornebexAppModule_ProvideLoginRepositoryFactory(module, apiServiceProvider, applicationProvider);
  }

  public static LoginRepository provideLoginRepository(TornebexAppModule instance,
      ApiService apiService, TornebexApplication application) {
    // A null from the module method becomes a NullPointerException here rather than being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(apiService, application));
  }
}
