/*
 * Fills in a FeedFiltersFragment's injected fields from five providers. Each injectMembers call
 * takes one get() from every provider. It sets the three fields owned by BaseDialogFragment
 * through that class's injector first, then the fragment's two view model fields.
 * FeedFiltersFragment later reassigns both view model fields itself, in getViewModel and onAttach.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedFiltersFragment_MembersInjector implements MembersInjector<FeedFiltersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<FeedFiltersViewModel> filtersViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public FeedFiltersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FeedFiltersViewModel> filtersViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    // Providers are stored, not resolved, so no dependency is obtained until injectMembers runs.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.filtersViewModelProvider = filtersViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FeedFiltersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FeedFiltersViewModel> filtersViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    return new FeedFiltersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsServiceProvider, filtersViewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(FeedFiltersFragment instance) {
    // Base class fields are set first, then this fragment's two view models. Each provider's get()
    // is called once per injection.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectFiltersViewModel(instance, filtersViewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  /**
   * Works because the fragment's fields are package-private and this class shares its package.
   */
  public static void injectFiltersViewModel(FeedFiltersFragment instance, FeedFiltersViewModel filtersViewModel) {
    instance.filtersViewModel = filtersViewModel;
  }

  public static void injectMainViewModel(FeedFiltersFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
