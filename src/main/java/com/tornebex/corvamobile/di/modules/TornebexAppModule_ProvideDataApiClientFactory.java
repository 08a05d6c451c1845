/*
 * Supplies DataApiClient. Each get() resolves the Context, AuthInterceptor and
 * HttpLoggingInterceptor providers and passes them to the module's provideDataApiClient, which
 * builds an uncached OkHttpClient for the DATA host. A null result is rejected.
 */
package com.tornebex.corvamobile.di.modules;

import android.content.Context;

import com.tornebex.corvamobile.network.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class TornebexAppModule_ProvideDataApiClientFactory implements Factory<TornebexAppModule.DataApiClient> {
  private final TornebexAppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The AuthInterceptor it supplies has its own ApiService, so building the data client never
   * depends on MainApiClient.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public TornebexAppModule_ProvideDataApiClientFactory(TornebexAppModule module,
      Provider<Context> contextProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public TornebexAppModule.DataApiClient get() {
    // Resolves the providers in Context, auth, logging order, matching the module method's
    // parameters. The factory keeps nothing, so each call builds a fresh OkHttpClient.
    return provideDataApiClient(module, contextProvider.get(), authInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static TornebexAppModule_ProvideDataApiClientFactory create(TornebexAppModule module,
      Provider<Context> contextProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new TornebexAppModule_ProvideDataApiClientFactory(module, contextProvider, authInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static TornebexAppModule.DataApiClient provideDataApiClient(TornebexAppModule instance, Context context,
      AuthInterceptor authInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    // Rejects a null from the module with NullPointerException before the wrapper is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideDataApiClient(context, authInterceptor, httpLoggingInterceptor));
  }
}
