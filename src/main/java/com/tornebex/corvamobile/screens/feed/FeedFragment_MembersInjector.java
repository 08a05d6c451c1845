/*
 * Fills the injectable fields of a FeedFragment from five providers. The analytics service and the
 * two base-fragment dependencies go in through the parent classes' helpers, and the feed and main
 * view models go in through this class's own static setters. Each provider is read once per
 * injectMembers call.
 */
package com.tornebex.corvamobile.screens.feed;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<FeedViewModel> feedViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public FeedFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<FeedViewModel> feedViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.feedViewModelProvider = feedViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  /**
   * Static equivalent of the constructor. The providers are stored, not read, so nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<FeedFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<FeedViewModel> feedViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    return new FeedFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, feedViewModelProvider, mainViewModelProvider);
  }

  /**
   * Parent-class fields are set before this class's own, in the order AnalyticsFragment,
   * BaseFragment, then FeedFragment. Whether each get() returns a new or a shared object depends
   * on how that provider is bound.
   */
  @Override
  public void injectMembers(FeedFragment instance) {
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeedViewModel(instance, feedViewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  /**
   * Writes the field directly, so feedViewModel on FeedFragment must stay visible to this package.
   * The method can also be called on its own, outside injectMembers.
   */
  public static void injectFeedViewModel(FeedFragment instance, FeedViewModel feedViewModel) {
    instance.feedViewModel = feedViewModel;
  }

  /**
   * Same direct write as injectFeedViewModel, for the mainViewModel field.
   */
  public static void injectMainViewModel(FeedFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
