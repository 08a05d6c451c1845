/*
 * Registers each screen's ViewModel class in a Dagger multibound map, so that one lookup by class
 * can produce any of them. Every method is an abstract @Binds with @IntoMap. The parameter type is
 * the concrete implementation, the return type ViewModel is the map's value type, and
 * @ViewModelKey supplies the entry's key. Dagger offers the map with plain values and also with
 * Provider values, which lets a consumer create an instance only when its key is requested.
 */
package com.tornebex.corvamobile.di.modules;

import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.di.ViewModelKey;
import com.tornebex.corvamobile.screens.alerts.filters.AlertFiltersViewModel;
import com.tornebex.corvamobile.screens.assets.AssetDetailsViewModel;
import com.tornebex.corvamobile.screens.assets.AssetsRootViewModel;
import com.tornebex.corvamobile.screens.assets.AssetsViewModel;
import com.tornebex.corvamobile.screens.assets.PadViewModel;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootViewModel;
import com.tornebex.corvamobile.screens.base.WebFragmentViewModel;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListViewModel;
import com.tornebex.corvamobile.screens.chat.messages.ChatViewModel;
import com.tornebex.corvamobile.screens.chat.search.UserSearchViewModel;
import com.tornebex.corvamobile.screens.dashboards.DashboardsViewModel;
import com.tornebex.corvamobile.screens.feed.FeedViewModel;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersViewModel;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersViewModel;
import com.tornebex.corvamobile.screens.feed.post.PostingViewModel;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightViewModel;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.main.ProfileInfoViewModel;
import com.tornebex.corvamobile.screens.settings.SettingsViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.CheckLoginOptionsViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.ForgotPasswordViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.SignInViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

  @Binds
  @IntoMap
  @ViewModelKey(DashboardsViewModel.class)
  abstract ViewModel bindDashboardsModel(DashboardsViewModel dashboardsViewModel);

  /**
   * The method name plays no part in lookup; only the key and the parameter type matter, so names
   * such as bindSettingsFragmentModel can be renamed freely.
   */
  @Binds
  @IntoMap
  @ViewModelKey(SettingsViewModel.class)
  abstract ViewModel bindSettingsFragmentModel(SettingsViewModel settingsViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(MainViewModel.class)
  abstract ViewModel bindMainModel(MainViewModel mainViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ForgotPasswordViewModel.class)
  abstract ViewModel bindForgotPasswordViewModel(ForgotPasswordViewModel forgotPasswordViewModel);

  /**
   * The name says user while the key and the parameter are SignInViewModel. The key decides which
   * entry a lookup by SignInViewModel.class finds.
   */
  @Binds
  @IntoMap
  @ViewModelKey(SignInViewModel.class)
  abstract ViewModel bindUserViewModel(SignInViewModel signInViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CheckLoginOptionsViewModel.class)
  abstract ViewModel bindAuthOptionsViewModel(CheckLoginOptionsViewModel checkLoginOptionsViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SSOLoginViewModel.class)
  abstract ViewModel bindSSOViewModel(SSOLoginViewModel ssoLoginViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(WebFragmentViewModel.class)
  abstract ViewModel bindWebFragmentModel(WebFragmentViewModel webFragmentViewModel);

  /**
   * The key and the parameter must name the same class. A mismatched pair would place an object of
   * one class under another class's key.
   */
  @Binds
  @IntoMap
  @ViewModelKey(AssetsRootViewModel.class)
  abstract ViewModel assetsRootViewModel(AssetsRootViewModel assetsRootVM);

  @Binds
  @IntoMap
  @ViewModelKey(AssetsViewModel.class)
  abstract ViewModel bindAssetFragmentModel(AssetsViewModel assetsViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(AssetDetailsViewModel.class)
  abstract ViewModel bindAssetDetailsModel(AssetDetailsViewModel assetDetailsViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(AssetsMapRootViewModel.class)
  abstract ViewModel assetsMapViewModel(AssetsMapRootViewModel assetsMapViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(PadViewModel.class)
  abstract ViewModel padViewModel(PadViewModel padViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ChannelsListViewModel.class)
  abstract ViewModel channelsViewModel(ChannelsListViewModel channelsListViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(UserSearchViewModel.class)
  abstract ViewModel usersViewModel(UserSearchViewModel userSearchViewModel);

  /**
   * The parameter name channel has no effect; this binding is keyed by ChatViewModel.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ChatViewModel.class)
  abstract ViewModel chatViewModel(ChatViewModel channel);

  @Binds
  @IntoMap
  @ViewModelKey(FeedViewModel.class)
  abstract ViewModel feedViewModel(FeedViewModel feedViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ProfileInfoViewModel.class)
  abstract ViewModel profileInfoViewModel(ProfileInfoViewModel profileViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(AlertFiltersViewModel.class)
  abstract ViewModel alertsFiltersViewModel(AlertFiltersViewModel alertFiltersViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(FeedFiltersViewModel.class)
  abstract ViewModel feedFiltersViewModel(FeedFiltersViewModel feedFiltersViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(NotificationsFiltersViewModel.class)
  abstract ViewModel notificationsFiltersViewModel(NotificationsFiltersViewModel notificationsFiltersViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(PostingViewModel.class)
  abstract ViewModel feedPostingModel(PostingViewModel postingViewModel);

  /**
   * Adding a screen means adding another method like this one with a new key. A screen left out
   * means a lookup by its class finds no entry.
   */
  @Binds
  @IntoMap
  @ViewModelKey(InsightsAppCreateInsightViewModel.class)
  abstract ViewModel insightsAppCreateInsightViewModel(InsightsAppCreateInsightViewModel insightsAppCreateInsightViewModel);

}
