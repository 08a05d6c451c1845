/*
 * Supplies AnalyticsService to the component. get() resolves the Context, HttpLoggingInterceptor
 * and Gson providers at call time, passes them to the module's provideAnalyticsService and rejects
 * a null result. create() builds the factory from providers, and the static
 * provideAnalyticsService skips the Provider wrappers.
 */
package com.tornebex.corvamobile.di.modules;

import android.content.Context;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class TornebexAppModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final TornebexAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  public TornebexAppModule_ProvideAnalyticsServiceFactory(TornebexAppModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsService get() {
    // The factory keeps no instance, so each get() reruns the module method and builds a new
    // OkHttpClient and Retrofit.
    return provideAnalyticsService(module, contextProvider.get(), loggingInterceptorProvider.get(), gsonProvider.get());
  }

  public static TornebexAppModule_ProvideAnalyticsServiceFactory create(TornebexAppModule module,
      Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Gson> gsonProvider) {
    return new TornebexAppModule_ProvideAnalyticsServiceFactory(module, contextProvider, loggingInterceptorProvider, gsonProvider);
  }

  public static AnalyticsService provideAnalyticsService(TornebexAppModule instance, Context context,
      HttpLoggingInterceptor loggingInterceptor, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(context, loggingInterceptor, gson));
  }
}
