/*
 * Fills the injectable fields of AlertsFiltersFragment from five providers. The providers are
 * stored once at construction, either through the constructor or through create. Each
 * injectMembers call then reads every provider: first the three fields of BaseDialogFragment
 * through that class's own injector, then filtersViewModel and mainViewModel. The static inject
 * methods assign the fragment's fields directly, which works because those fields are
 * package-private and this class is in the same package.
 */
package com.tornebex.corvamobile.screens.alerts.filters;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlertsFiltersFragment_MembersInjector implements MembersInjector<AlertsFiltersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AlertFiltersViewModel> filtersViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public AlertsFiltersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AlertFiltersViewModel> filtersViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.filtersViewModelProvider = filtersViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<AlertsFiltersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AlertFiltersViewModel> filtersViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    return new AlertsFiltersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsServiceProvider, filtersViewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(AlertsFiltersFragment instance) {
    // The base class fields are set before the subclass fields. get() is called on every
    // injection, so a provider that is not scoped hands out a new instance each time.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectFiltersViewModel(instance, filtersViewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectFiltersViewModel(AlertsFiltersFragment instance,
      AlertFiltersViewModel filtersViewModel) {
    // Can be overwritten later when the fragment calls getViewModel, which assigns the same field.
    instance.filtersViewModel = filtersViewModel;
  }

  public static void injectMainViewModel(AlertsFiltersFragment instance,
      MainViewModel mainViewModel) {
    // Reassigned in onAttach from the activity's ViewModelProvider once super.onAttach has run.
    instance.mainViewModel = mainViewModel;
  }
}
