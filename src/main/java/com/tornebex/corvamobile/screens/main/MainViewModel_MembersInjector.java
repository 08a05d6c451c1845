/*
 * Assigns MainViewModel's injected analyticsService field, either from the stored provider through
 * injectMembers or directly through the static injectAnalyticsService, which MainViewModel_Factory
 * calls after construction.
 */
package com.tornebex.corvamobile.screens.main;

import com.tornebex.corvamobile.analytics.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MainViewModel_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MainViewModel_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectAnalyticsService(
      MainViewModel instance, AnalyticsService analyticsService) {
    // Direct assignment works because the field is package-private and this class shares
    // MainViewModel's package.
    instance.analyticsService = analyticsService;
  }
}
