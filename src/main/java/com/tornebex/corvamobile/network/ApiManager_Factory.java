/*
 * Dagger factory for ApiManager. get() pulls an ApiService and a Retrofit from their providers on
 * every call and passes them to newInstance, so each get() constructs a new ApiManager.
 */
package com.tornebex.corvamobile.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiManager_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiManager get() {
    return newInstance(apiServiceProvider.get(), retrofitProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static ApiManager_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ApiManager_Factory(apiServiceProvider, retrofitProvider);
  }

  /**
   * Builds an ApiManager directly from ready instances, without going through any provider.
   */
  public static ApiManager newInstance(ApiService apiService, Retrofit retrofit) {
    return new ApiManager(apiService, retrofit);
  }
}
