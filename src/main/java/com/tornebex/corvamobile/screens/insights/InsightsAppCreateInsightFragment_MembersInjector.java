/*
 * Fills in the injected fields of the create-insight fragment. The three base-dialog dependencies
 * are set through the base class's static helpers, then the fragment's own view model is set.
 * Every injectMembers call takes a fresh value from each of the four providers. The view model is
 * assigned by a direct field write, so the fragment's viewModel field must stay visible within
 * this package.
 */
package com.tornebex.corvamobile.screens.insights;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InsightsAppCreateInsightFragment_MembersInjector implements MembersInjector<InsightsAppCreateInsightFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<InsightsAppCreateInsightViewModel> viewModelProvider;

  public InsightsAppCreateInsightFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<InsightsAppCreateInsightViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InsightsAppCreateInsightFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<InsightsAppCreateInsightViewModel> viewModelProvider) {
    return new InsightsAppCreateInsightFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(InsightsAppCreateInsightFragment instance) {
    // The base fields are set first, in provider order, and the fragment's own view model is set
    // last.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so it can set just the view model without touching the base-class fields.
   */
  public static void injectViewModel(InsightsAppCreateInsightFragment instance,
      InsightsAppCreateInsightViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
