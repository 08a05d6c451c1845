/*
 * Builds TornebexAppModule.MainApiClient from three inputs held as providers: a Context, an
 * AuthInterceptor and an HttpLoggingInterceptor. The constructor only stores the module and the
 * providers, so nothing is resolved until get(). get() fetches all three inputs and forwards them
 * through the static provideMainApiClient to the module method.
 */
package com.tornebex.corvamobile.di.modules;

import android.content.Context;

import com.tornebex.corvamobile.network.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies TornebexAppModule.MainApiClient, a nested type of the module, built from a context and two
 * interceptors.
 */
public final class TornebexAppModule_ProvideMainApiClientFactory implements Factory<TornebexAppModule.MainApiClient> {
  private final TornebexAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * No client is cached in this class, so every get() resolves this provider and the other two
   * again.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public TornebexAppModule_ProvideMainApiClientFactory(TornebexAppModule module,
      Provider<Context> contextProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public TornebexAppModule.MainApiClient get() {
    // Arguments are evaluated left to right (context, then auth, then logging), so an exception
    // from an earlier provider stops the later ones from being called.
    return provideMainApiClient(module, contextProvider.get(), authInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets callers obtain the factory without writing new.
   */
  public static TornebexAppModule_ProvideMainApiClientFactory create(TornebexAppModule module,
      Provider<Context> contextProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new TornebexAppModule_ProvideMainApiClientFactory(module, contextProvider, authInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static TornebexAppModule.MainApiClient provideMainApiClient(TornebexAppModule instance,
      Context context, AuthInterceptor authInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Rejects a null client with NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiClient(context, authInterceptor, httpLoggingInterceptor));
  }
}
