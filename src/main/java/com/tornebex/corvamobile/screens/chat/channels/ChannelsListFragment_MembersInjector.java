package com.tornebex.corvamobile.screens.chat.channels;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChannelsListFragment_MembersInjector implements MembersInjector<ChannelsListFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<ChannelsListViewModel> channelsListViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public ChannelsListFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ChannelsListViewModel> channelsListViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.channelsListViewModelProvider = channelsListViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<ChannelsListFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ChannelsListViewModel> channelsListViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    return new ChannelsListFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, channelsListViewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(ChannelsListFragment instance) {
    // Superclass fields are set first, then this class's own. get() is called on each injection,
    // so whether instances are shared depends on the provider's binding.
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Both injected view models are later reassigned, in getViewModel and onAttach.
    injectChannelsListViewModel(instance, channelsListViewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  /**
   * These fields are package-private, so the helpers must stay in the fragment's package.
   */
  public static void injectChannelsListViewModel(ChannelsListFragment instance,
      ChannelsListViewModel channelsListViewModel) {
    instance.channelsListViewModel = channelsListViewModel;
  }

  public static void injectMainViewModel(ChannelsListFragment instance,
      MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
