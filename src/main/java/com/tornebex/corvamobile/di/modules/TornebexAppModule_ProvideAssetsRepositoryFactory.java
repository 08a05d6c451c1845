/*
 * Creates AssetsRepository by pulling ApiService and LoginRepository from their providers each
 * time get() runs, then calling the module's provideAssetsRepository and checking the result is
 * not null. create() and the static provideAssetsRepository give a provider-based and a direct
 * entry point.
 */
package com.tornebex.corvamobile.di.modules;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TornebexAppModule_ProvideAssetsRepositoryFactory implements Factory<AssetsRepository> {
  private final TornebexAppModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public TornebexAppModule_ProvideAssetsRepositoryFactory(TornebexAppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AssetsRepository get() {
    // Both dependencies come from providers at call time, so this factory sees whatever instances
    // the component's providers return at that moment.
    return provideAssetsRepository(module, apiServiceProvider.get(), loginRepositoryProvider.get());
  }

  public static TornebexAppModule_ProvideAssetsRepositoryFactory create(TornebexAppModule module,
      Provider<ApiService> apiServiceProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new TornebexAppModule_ProvideAssetsRepositoryFactory(module, apiServiceProvider, loginRepositoryProvider);
  }

  public static AssetsRepository provideAssetsRepository(TornebexAppModule instance,
      ApiService apiService, LoginRepository loginRepository) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsRepository(apiService, loginRepository));
  }
}
