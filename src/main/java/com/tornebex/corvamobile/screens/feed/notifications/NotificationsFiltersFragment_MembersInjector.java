/*
 * Fills the injected fields of a NotificationsFiltersFragment from five providers. injectMembers
 * first sets the three fields belonging to BaseDialogFragment through that class's static helpers,
 * then this fragment's own filtersViewModel and mainViewModel. Each provider's get is called once
 * per injectMembers call, so every field takes whatever instance its provider supplies at that
 * moment.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationsFiltersFragment_MembersInjector implements MembersInjector<NotificationsFiltersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<NotificationsFiltersViewModel> filtersViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  /**
   * Keeps providers rather than instances, so values are fetched only when injectMembers runs.
   */
  public NotificationsFiltersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<NotificationsFiltersViewModel> filtersViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.filtersViewModelProvider = filtersViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<NotificationsFiltersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<NotificationsFiltersViewModel> filtersViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    return new NotificationsFiltersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsServiceProvider, filtersViewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(NotificationsFiltersFragment instance) {
    // Base class fields are filled first, through that class's static injection helpers.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectFiltersViewModel(instance, filtersViewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field has to stay visible within this package; getViewModel
   * later replaces this value with the fragment-scoped instance.
   */
  public static void injectFiltersViewModel(NotificationsFiltersFragment instance,
      NotificationsFiltersViewModel filtersViewModel) {
    instance.filtersViewModel = filtersViewModel;
  }

  /**
   * onAttach later replaces this value with the instance scoped to the host activity.
   */
  public static void injectMainViewModel(NotificationsFiltersFragment instance,
      MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
