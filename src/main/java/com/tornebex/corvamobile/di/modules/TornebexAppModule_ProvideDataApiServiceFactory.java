/*
 * Produces DataApiService by resolving the default Gson and the DataApiClient wrapper from their
 * providers, then calling the module's provideDataApiService and rejecting a null result. create()
 * and the static provideDataApiService cover provider-based and direct use.
 */
package com.tornebex.corvamobile.di.modules;

import com.tornebex.corvamobile.network.DataApiService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TornebexAppModule_ProvideDataApiServiceFactory implements Factory<DataApiService> {
  private final TornebexAppModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Despite its name, this provider yields the DataApiClient wrapper rather than a bare
   * OkHttpClient.
   */
  private final Provider<TornebexAppModule.DataApiClient> httpClientProvider;

  public TornebexAppModule_ProvideDataApiServiceFactory(TornebexAppModule module,
      Provider<Gson> gsonProvider, Provider<TornebexAppModule.DataApiClient> httpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DataApiService get() {
    // Each call builds a new Retrofit and service proxy; no instance is kept here.
    return provideDataApiService(module, gsonProvider.get(), httpClientProvider.get());
  }

  public static TornebexAppModule_ProvideDataApiServiceFactory create(TornebexAppModule module,
      Provider<Gson> gsonProvider, Provider<TornebexAppModule.DataApiClient> httpClientProvider) {
    return new TornebexAppModule_ProvideDataApiServiceFactory(module, gsonProvider, httpClientProvider);
  }

  public static DataApiService provideDataApiService(TornebexAppModule instance, Gson gson,
      TornebexAppModule.DataApiClient dataApiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataApiService(gson, dataApiClient));
  }
}
