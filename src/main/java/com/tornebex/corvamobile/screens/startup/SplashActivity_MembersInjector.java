/*
 * Sets the splash activity's injected fields. The Android injector goes through the
 * DaggerAppCompatActivity base injector, then the login repository and the API service are written
 * directly on the instance. Each injectMembers call asks every provider for a value, so whether
 * activities share these objects depends on the providers' scopes.
 */
package com.tornebex.corvamobile.screens.startup;

import com.tornebex.corvamobile.network.ApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SplashActivity_MembersInjector(
        androidInjectorProvider, loginRepositoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class member comes first, followed by this class's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectLoginRepository(
      SplashActivity instance, LoginRepository loginRepository) {
    // This is a direct field write, so loginRepository and apiService in SplashActivity must not
    // become private.
    instance.loginRepository = loginRepository;
  }

  public static void injectApiService(SplashActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
