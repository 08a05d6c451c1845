package com.tornebex.corvamobile.di;

import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.ChatApiService;
import com.tornebex.corvamobile.network.socket.SocketEventService;
import com.tornebex.corvamobile.screens.alerts.filters.AlertFiltersViewModel;
import com.tornebex.corvamobile.screens.assets.AssetDetailsViewModel;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.assets.AssetsViewModel;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootViewModel;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListViewModel;
import com.tornebex.corvamobile.screens.chat.messages.ChatViewModel;
import com.tornebex.corvamobile.screens.chat.search.UserSearchViewModel;
import com.tornebex.corvamobile.screens.dashboards.DashboardsViewModel;
import com.tornebex.corvamobile.screens.feed.FeedViewModel;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersViewModel;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersViewModel;
import com.tornebex.corvamobile.screens.feed.post.PostingViewModel;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightViewModel;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightViewModel_Factory;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.main.MainViewModel_Factory;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Builds each view model on demand, and every dependency comes from one of the provider fields
 * below.
 */
public final class DaggerTornebexComponent implements TornebexComponent {

  private Provider<LoginRepository> provideLoginRepositoryProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<SocketEventService> provideSocketEventServiceProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<ChatApiService> provideChatApiServiceProvider;

  private Provider<AssetsRepository> provideAssetsRepositoryProvider;

  /**
   * The injector looks up factories in the first, class-keyed map. The second, string-keyed map is
   * empty, so no injector is found by class name.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.emptyMap());
  }

  /**
   * The new instance is passed to injectMainViewModel so its members are set after the constructor
   * runs. Arguments follow the constructor order: login repository, API service, socket service.
   */
  private MainViewModel mainViewModel() {
    return injectMainViewModel(MainViewModel_Factory.newInstance(provideLoginRepositoryProvider.get(), provideApiServiceProvider.get(), provideSocketEventServiceProvider.get()));
  }

  /**
   * Each call returns a new view model, and this class keeps no instance. Several constructors
   * here take the same two types, so arguments must stay in each constructor's parameter order.
   */
  private FeedViewModel feedViewModel() {
    return new FeedViewModel(provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  private DashboardsViewModel dashboardsViewModel() {
    return new DashboardsViewModel(provideApiManagerProvider.get());
  }

  private AssetsViewModel assetsViewModel() {
    return new AssetsViewModel(provideAssetsRepositoryProvider.get());
  }

  private AssetDetailsViewModel assetDetailsViewModel() {
    return new AssetDetailsViewModel(provideApiManagerProvider.get(), provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  private PostingViewModel postingViewModel() {
    return new PostingViewModel(provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  private ChannelsListViewModel channelsListViewModel() {
    return new ChannelsListViewModel(provideSocketEventServiceProvider.get());
  }

  private UserSearchViewModel userSearchViewModel() {
    return new UserSearchViewModel(provideSocketEventServiceProvider.get());
  }

  private ChatViewModel chatViewModel() {
    return new ChatViewModel(provideSocketEventServiceProvider.get(), provideLoginRepositoryProvider.get(), provideChatApiServiceProvider.get());
  }

  private FeedFiltersViewModel feedFiltersViewModel() {
    return new FeedFiltersViewModel(provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  private NotificationsFiltersViewModel notificationsFiltersViewModel() {
    return new NotificationsFiltersViewModel(provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  private AlertFiltersViewModel alertFiltersViewModel() {
    return new AlertFiltersViewModel(provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  private AssetsMapRootViewModel assetsMapRootViewModel() {
    return new AssetsMapRootViewModel(provideLoginRepositoryProvider.get());
  }

  /**
   * The factory takes no arguments, so any dependency this view model gets arrives through
   * injectInsightsAppCreateInsightViewModel.
   */
  private InsightsAppCreateInsightViewModel insightsAppCreateInsightViewModel() {
    return injectInsightsAppCreateInsightViewModel(InsightsAppCreateInsightViewModel_Factory.newInstance());
  }
}
