/*
 * Resolves MainApiClient through its provider and hands it to the module's provideApiRetrofit,
 * which builds the main Retrofit with its custom Gson. A null result is rejected. get() holds no
 * cached value, so each call builds a new Retrofit.
 */
package com.tornebex.corvamobile.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TornebexAppModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final TornebexAppModule module;

  private final Provider<TornebexAppModule.MainApiClient> mainApiClientProvider;

  public TornebexAppModule_ProvideApiRetrofitFactory(TornebexAppModule module,
      Provider<TornebexAppModule.MainApiClient> mainApiClientProvider) {
    this.module = module;
    this.mainApiClientProvider = mainApiClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideApiRetrofit(module, mainApiClientProvider.get());
  }

  public static TornebexAppModule_ProvideApiRetrofitFactory create(TornebexAppModule module,
      Provider<TornebexAppModule.MainApiClient> mainApiClientProvider) {
    return new TornebexAppModule_ProvideApiRetrofitFactory(module, mainApiClientProvider);
  }

  /**
   * The wrapped client is passed in as is; the module method reads its client field.
   */
  public static Retrofit provideApiRetrofit(TornebexAppModule instance, TornebexAppModule.MainApiClient mainApiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(mainApiClient));
  }
}
