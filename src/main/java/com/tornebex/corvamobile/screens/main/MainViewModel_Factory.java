/*
 * Builds a MainViewModel for Dagger in two steps: it passes the login repository, API service and
 * socket service from their providers to the constructor, then sets the analyticsService field
 * through MainViewModel_MembersInjector. Each get call asks every provider again and constructs a
 * new instance.
 */
package com.tornebex.corvamobile.screens.main;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.socket.SocketEventService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SocketEventService> socketEventServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MainViewModel_Factory(
      Provider<LoginRepository> repositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SocketEventService> socketEventServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.socketEventServiceProvider = socketEventServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public MainViewModel get() {
    // Only the three constructor arguments go in here; analyticsService is assigned on the next
    // line, so it is still null while the constructor runs.
    MainViewModel instance =
        newInstance(
            repositoryProvider.get(), apiServiceProvider.get(), socketEventServiceProvider.get());
    MainViewModel_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SocketEventService> socketEventServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MainViewModel_Factory(
        repositoryProvider, apiServiceProvider, socketEventServiceProvider, analyticsServiceProvider);
  }

  /**
   * Constructs without field injection, so an instance made by newInstance alone has no
   * analyticsService.
   */
  public static MainViewModel newInstance(
      LoginRepository loginRepository,
      ApiService apiService,
      SocketEventService socketEventService) {
    return new MainViewModel(loginRepository, apiService, socketEventService);
  }
}
