/*
 * Fills the injectable fields of a DashboardsFragment from five providers. injectMembers pulls one
 * value from each provider per call and assigns them in a fixed order: first the analytics service
 * and base-fragment dependencies through the parent classes' injectors, then the two view-model
 * fields of this class. The static inject methods write the package-visible fields directly, so
 * each can also be used on its own.
 */
package com.tornebex.corvamobile.screens.dashboards;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DashboardsFragment_MembersInjector implements MembersInjector<DashboardsFragment> {
  /**
   * One provider per injected member; no value is fetched until injectMembers runs.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<DashboardsViewModel> dashboardsViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public DashboardsFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<DashboardsViewModel> dashboardsViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dashboardsViewModelProvider = dashboardsViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DashboardsFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<DashboardsViewModel> dashboardsViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    return new DashboardsFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, dashboardsViewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(DashboardsFragment instance) {
    // Parent-class members come first, so the AnalyticsFragment and BaseFragment fields are set
    // before the dashboard-specific ones.
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDashboardsViewModel(instance, dashboardsViewModelProvider.get());
    // The MainViewModel set here is later replaced in the fragment's onAttach by the
    // activity-scoped instance.
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectDashboardsViewModel(DashboardsFragment instance,
      DashboardsViewModel dashboardsViewModel) {
    // Assigns directly because the field is package-private and this class is in the same package.
    instance.dashboardsViewModel = dashboardsViewModel;
  }

  public static void injectMainViewModel(DashboardsFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
