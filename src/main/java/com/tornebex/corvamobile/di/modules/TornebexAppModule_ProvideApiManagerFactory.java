/*
 * Produces ApiManager by fetching an ApiService and a Retrofit from their providers on each get()
 * and passing them to the module's provideApiManager. The result is checked for null before it is
 * returned. The static create() and provideApiManager offer construction from providers or a
 * direct call with already-resolved values.
 */
package com.tornebex.corvamobile.di.modules;

import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TornebexAppModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final TornebexAppModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public TornebexAppModule_ProvideApiManagerFactory(TornebexAppModule module,
      Provider<ApiService> apiServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiManager get() {
    // The ApiService provider is resolved before the Retrofit provider, matching the argument
    // order of the module method.
    return provideApiManager(module, apiServiceProvider.get(), retrofitProvider.get());
  }

  public static TornebexAppModule_ProvideApiManagerFactory create(TornebexAppModule module,
      Provider<ApiService> apiServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new TornebexAppModule_ProvideApiManagerFactory(module, apiServiceProvider, retrofitProvider);
  }

  public static ApiManager provideApiManager(TornebexAppModule instance, ApiService apiService,
      Retrofit retrofit) {
    // A null from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiManager(apiService, retrofit));
  }
}
