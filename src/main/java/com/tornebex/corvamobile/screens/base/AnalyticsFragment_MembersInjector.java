/*
 * Fills the AnalyticsService field of an AnalyticsFragment from a Provider, calling the provider
 * once for each injectMembers call.
 */
package com.tornebex.corvamobile.screens.base;

import com.tornebex.corvamobile.analytics.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsFragment_MembersInjector implements MembersInjector<AnalyticsFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AnalyticsFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<AnalyticsFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AnalyticsFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(AnalyticsFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Static, so other injectors in this package, such as the one for BaseFragment, can set this
   * inherited package-private field directly without building this injector.
   */
  public static void injectAnalyticsService(AnalyticsFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
