/*
 * Supplies the ApiService binding. get() takes a Retrofit from its provider and passes it, with
 * the module instance, to TornebexAppModule.provideApiService, then returns that method's result
 * after a null check.
 */
package com.tornebex.corvamobile.di.modules;

import com.tornebex.corvamobile.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TornebexAppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final TornebexAppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TornebexAppModule_ProvideApiServiceFactory(TornebexAppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Retrofit is fetched from its provider on every get() call, so this class keeps no ApiService
    // of its own.
    return provideApiService(module, retrofitProvider.get());
  }

  public static TornebexAppModule_ProvideApiServiceFactory create(TornebexAppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TornebexAppModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null,
   * since this binding is not declared nullable.
   */
  public static ApiService provideApiService(TornebexAppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
