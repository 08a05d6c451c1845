/*
 * Dagger factory that builds a LoginRepository. get() asks both providers for values on every call
 * and passes them to newInstance, so each get() creates a new repository. create is the static
 * entry point for wiring, and newInstance constructs a repository directly from ready values.
 */
package com.tornebex.corvamobile.screens.startup;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TornebexApplication> applicationProvider;

  public LoginRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TornebexApplication> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(apiServiceProvider.get(), applicationProvider.get());
  }

  public static LoginRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TornebexApplication> applicationProvider) {
    return new LoginRepository_Factory(apiServiceProvider, applicationProvider);
  }

  public static LoginRepository newInstance(ApiService apiService, TornebexApplication application) {
    return new LoginRepository(apiService, application);
  }
}
