/*
 * Dagger factory for AnalyticsService. It holds one provider for each constructor argument and, on
 * each get, takes the current value from every provider and builds a new service through
 * newInstance.
 */
package com.tornebex.corvamobile.analytics;

import android.content.Context;

import com.tornebex.corvamobile.network.AnalyticsApiService;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  private final Provider<AnalyticsApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AnalyticsService_Factory(Provider<AnalyticsApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsService get() {
    // Builds a new AnalyticsService on every call, and each new service obtains its own Mixpanel
    // instance in its constructor.
    return newInstance(apiServiceProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static AnalyticsService_Factory create(Provider<AnalyticsApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AnalyticsService_Factory(apiServiceProvider, contextProvider, gsonProvider);
  }

  /**
   * Builds the service straight from ready arguments, without the providers.
   */
  public static AnalyticsService newInstance(AnalyticsApiService apiService, Context context,
      Gson gson) {
    return new AnalyticsService(apiService, context, gson);
  }
}
