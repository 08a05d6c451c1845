/*
 * Sets the analytics service field on WhatsNewFragment from a provider, calling get() each time
 * injectMembers runs; the static setter writes the package-visible field directly.
 */
package com.tornebex.corvamobile.screens.main;

import com.tornebex.corvamobile.analytics.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatsNewFragment_MembersInjector implements MembersInjector<WhatsNewFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public WhatsNewFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<WhatsNewFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new WhatsNewFragment_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(WhatsNewFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Can also be called directly to set the field without going through a provider.
   */
  public static void injectAnalyticsService(WhatsNewFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
