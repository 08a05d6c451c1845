package com.tornebex.corvamobile.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeBigWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeBigWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeLoginActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeMainActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeMediumWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeMediumWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeProfileActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSSOActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSettingsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSmallWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSmallWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSplasActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeTermsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AcceptTermsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ActivityPostFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AlertDefinitionsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AlertDetailsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AlertsFiltersFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AlertsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AlertsRootFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetDetailsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetDetailsWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetWellhubFileActionsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetWellhubFilesFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetWellhubFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetWellhubMenuFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetsMapRootFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetsMapWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetsRootFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_BaseWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ChannelListFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ChatFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeForgotPasswordFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeLoginFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeSSOLoginFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeSettingsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeSignInFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_DashboardsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_DashboardsWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedFiltersDatepickerFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedFiltersFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedFiltersSearchAssetFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedPostingFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedPostingSearchRigFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedSearchUsersFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_InsightsAppCreateInsightFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_NotificationFiltersFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_NotificationFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_NotificationsWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_PadViewFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_UserListFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_WhatsNewFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_WidgetAssetPickerFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_WidgetCompletionsAssetPickerFragment;
import com.tornebex.corvamobile.di.modules.TornebexAppModule;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideAnalyticsServiceFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideApiManagerFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideApiRetrofitFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideApiServiceFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideAssetsRepositoryFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideAuthInterceptorFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideChatApiServiceFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideContextFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideDataApiClientFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideDataApiServiceFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideGsonFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideLoggingInterceptorFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideLoginRepositoryFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideMainApiClientFactory;
import com.tornebex.corvamobile.di.modules.TornebexAppModule_ProvideSocketEventServiceFactory;
import com.tornebex.corvamobile.screens.alerts.filters.AlertFiltersViewModel;
import com.tornebex.corvamobile.screens.alerts.filters.AlertFiltersViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.AssetDetailsViewModel;
import com.tornebex.corvamobile.screens.assets.AssetDetailsViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.AssetsRootViewModel;
import com.tornebex.corvamobile.screens.assets.AssetsRootViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.AssetsViewModel;
import com.tornebex.corvamobile.screens.assets.AssetsViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.PadViewModel;
import com.tornebex.corvamobile.screens.assets.PadViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootViewModel;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootViewModel_Factory;
import com.tornebex.corvamobile.screens.base.WebFragmentViewModel;
import com.tornebex.corvamobile.screens.base.WebFragmentViewModel_Factory;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListViewModel;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListViewModel_Factory;
import com.tornebex.corvamobile.screens.chat.messages.ChatViewModel;
import com.tornebex.corvamobile.screens.chat.messages.ChatViewModel_Factory;
import com.tornebex.corvamobile.screens.chat.search.UserSearchViewModel;
import com.tornebex.corvamobile.screens.chat.search.UserSearchViewModel_Factory;
import com.tornebex.corvamobile.screens.dashboards.DashboardsViewModel;
import com.tornebex.corvamobile.screens.dashboards.DashboardsViewModel_Factory;
import com.tornebex.corvamobile.screens.feed.FeedViewModel;
import com.tornebex.corvamobile.screens.feed.FeedViewModel_Factory;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersViewModel;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersViewModel_Factory;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersViewModel;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersViewModel_Factory;
import com.tornebex.corvamobile.screens.feed.post.PostingViewModel;
import com.tornebex.corvamobile.screens.feed.post.PostingViewModel_Factory;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightViewModel;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightViewModel_Factory;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.main.MainViewModel_Factory;
import com.tornebex.corvamobile.screens.main.ProfileInfoViewModel;
import com.tornebex.corvamobile.screens.main.ProfileInfoViewModel_Factory;
import com.tornebex.corvamobile.screens.settings.SettingsViewModel;
import com.tornebex.corvamobile.screens.settings.SettingsViewModel_Factory;
import com.tornebex.corvamobile.screens.startup.viewmodels.CheckLoginOptionsViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.CheckLoginOptionsViewModel_Factory;
import com.tornebex.corvamobile.screens.startup.viewmodels.ForgotPasswordViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.ForgotPasswordViewModel_Factory;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel_Factory;
import com.tornebex.corvamobile.screens.startup.viewmodels.SignInViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.SignInViewModel_Factory;
import com.tornebex.corvamobile.widget.LatestWorker_Module_Worker;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker_Module_Worker;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * The application's root dependency component. Objects behind DoubleCheck providers are single
 * instances only within one instance of this class. Creating a second component would create a
 * second set of clients, repositories and services.
 */
public final class DaggerTornebexComponent implements TornebexComponent {
  /**
   * Holds the application instance passed in at creation. Its provider returns that same object
   * every time.
   */
  private Provider<TornebexApplication> arg0Provider;

  private Provider<FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent.Factory> assetDetailsWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent.Factory> baseWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent.Factory> channelsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent.Factory> alertsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent.Factory> checkLoginOptionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent.Factory> acceptTermsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent.Factory> dashboardsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent.Factory> assetsFragmentNewSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent.Factory> alertsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent.Factory> alertsRootFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent.Factory> alertDefinitionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent.Factory> alertDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent.Factory> assetWellhubFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent.Factory> assetWellhubMenuFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent.Factory> assetWellhubFilesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent.Factory> assetWellhubFileActionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent.Factory> assetWellhubFilesConfirmFileActionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent.Factory> assetsRootFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent.Factory> assetsMapRootFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent.Factory> assetsMapWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent.Factory> assetDetailsFragmentSubcomponentFactoryProvider;

  private Provider<CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent.Factory> completionsWidgetWorkerSubcomponentFactoryProvider;

  /**
   * Memoized context. After the first get(), every consumer sees the same Context object.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AlertFiltersViewModel> alertFiltersViewModelProvider;

  private Provider<AssetDetailsViewModel> assetDetailsViewModelProvider;

  private Provider<AssetsMapRootViewModel> assetsMapRootViewModelProvider;

  private Provider<AssetsViewModel> assetsViewModelProvider;

  private Provider<ChannelsListViewModel> channelsListViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<CheckLoginOptionsViewModel> checkLoginOptionsViewModelProvider;

  /**
   * Fills every provider field once, before the component is used. Order matters: each factory
   * call reads the provider fields passed to it at the moment of the call. If a field were
   * assigned after the line that reads it, that factory would hold null and fail on its first
   * get(). For example, provideApiServiceProvider must be set before the login repository, assets
   * repository and the feed and filter ViewModels that take it. Both parameters are captured into
   * long-lived providers, so the module and application passed here stay reachable for the life of
   * the component.
   */
  private void initialize(final TornebexAppModule tornebexAppModuleParam,
      final TornebexApplication arg0Param) {
    // Each subcomponent factory provider below is an anonymous Provider with no caching. Every
    // get() returns a newly constructed factory. These factories take no constructor arguments, so
    // nothing here depends on the order of the other assignments.
    this.checkLoginOptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent.Factory get(
          ) {
        return new CheckLoginOptionsFragmentSubcomponentFactory();
      }
    };
    this.signInFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent.Factory get() {
        return new SignInFragmentSubcomponentFactory();
      }
    };
    this.sSOLoginFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent.Factory get() {
        return new SSOLoginFragmentSubcomponentFactory();
      }
    };
    this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get(
          ) {
        return new ForgotPasswordFragmentSubcomponentFactory();
      }
    };
    this.settingsPushNotificationsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent.Factory get(
          ) {
        return new SettingsPushNotificationsFragmentSubcomponentFactory();
      }
    };
    this.acceptTermsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent.Factory get() {
        return new AcceptTermsFragmentSubcomponentFactory();
      }
    };
    this.feedWebFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent.Factory get() {
        return new FeedWebFragmentSubcomponentFactory();
      }
    };
    this.feedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_FeedFragment.FeedFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FeedFragment.FeedFragmentSubcomponent.Factory get() {
        return new FeedFragmentSubcomponentFactory();
      }
    };
    this.notificationsWebFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent.Factory get(
          ) {
        return new NotificationsWebFragmentSubcomponentFactory();
      }
    };
    this.notificationsRootFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent.Factory get(
          ) {
        return new NotificationsRootFragmentSubcomponentFactory();
      }
    };
    this.dashboardsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent.Factory get() {
        return new DashboardsFragmentSubcomponentFactory();
      }
    };
    this.alertsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent.Factory get() {
        return new AlertsFragmentSubcomponentFactory();
      }
    };
    this.baseWebFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent.Factory get() {
        return new BaseWebFragmentSubcomponentFactory();
      }
    };
    this.assetWellhubFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent.Factory get() {
        return new AssetWellhubFragmentSubcomponentFactory();
      }
    };
    this.alertDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent.Factory get() {
        return new AlertDetailsFragmentSubcomponentFactory();
      }
    };
    this.alertDefinitionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent.Factory get(
          ) {
        return new AlertDefinitionsFragmentSubcomponentFactory();
      }
    };
    this.assetsFragmentNewSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent.Factory get() {
        return new AssetsFragmentNewSubcomponentFactory();
      }
    };
    this.assetDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent.Factory get() {
        return new AssetDetailsFragmentSubcomponentFactory();
      }
    };
    this.assetDetailsWebFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent.Factory get(
          ) {
        return new AssetDetailsWebFragmentSubcomponentFactory();
      }
    };
    this.dashboardsWebFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent.Factory get(
          ) {
        return new DashboardsWebFragmentSubcomponentFactory();
      }
    };
    this.feedPostingFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent.Factory get() {
        return new FeedPostingFragmentSubcomponentFactory();
      }
    };
    this.feedPostingSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent.Factory get(
          ) {
        return new FeedPostingSearchFragmentSubcomponentFactory();
      }
    };
    this.alertsRootFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent.Factory get() {
        return new AlertsRootFragmentSubcomponentFactory();
      }
    };
    this.channelsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent.Factory get() {
        return new ChannelsListFragmentSubcomponentFactory();
      }
    };
    this.userSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent.Factory get() {
        return new UserSearchFragmentSubcomponentFactory();
      }
    };
    this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory();
      }
    };
    this.padViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent.Factory get() {
        return new PadViewFragmentSubcomponentFactory();
      }
    };
    this.feedPostWebFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent.Factory get() {
        return new FeedPostWebFragmentSubcomponentFactory();
      }
    };
    this.feedFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent.Factory get() {
        return new FeedFiltersFragmentSubcomponentFactory();
      }
    };
    this.notificationsFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent.Factory get(
          ) {
        return new NotificationsFiltersFragmentSubcomponentFactory();
      }
    };
    this.filtersSearchAssetFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent.Factory get(
          ) {
        return new FiltersSearchAssetFragmentSubcomponentFactory();
      }
    };
    this.filtersSearchUsersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent.Factory get(
          ) {
        return new FiltersSearchUsersFragmentSubcomponentFactory();
      }
    };
    this.filtersDatepickerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent.Factory get(
          ) {
        return new FiltersDatepickerFragmentSubcomponentFactory();
      }
    };
    this.alertsFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent.Factory get() {
        return new AlertsFiltersFragmentSubcomponentFactory();
      }
    };
    this.whatsNewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory get() {
        return new WhatsNewFragmentSubcomponentFactory();
      }
    };
    this.assetsRootFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent.Factory get() {
        return new AssetsRootFragmentSubcomponentFactory();
      }
    };
    this.assetsMapRootFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent.Factory get() {
        return new AssetsMapRootFragmentSubcomponentFactory();
      }
    };
    this.assetsMapWebFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent.Factory get() {
        return new AssetsMapWebFragmentSubcomponentFactory();
      }
    };
    this.widgetAssetPickerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent.Factory get(
          ) {
        return new WidgetAssetPickerFragmentSubcomponentFactory();
      }
    };
    this.widgetCompletionsAssetPickerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_WidgetCompletionsAssetPickerFragment.WidgetCompletionsAssetPickerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_WidgetCompletionsAssetPickerFragment.WidgetCompletionsAssetPickerFragmentSubcomponent.Factory get(
          ) {
        return new WidgetCompletionsAssetPickerFragmentSubcomponentFactory();
      }
    };
    this.assetWellhubMenuFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent.Factory get(
          ) {
        return new AssetWellhubMenuFragmentSubcomponentFactory();
      }
    };
    this.assetWellhubFilesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent.Factory get(
          ) {
        return new AssetWellhubFilesFragmentSubcomponentFactory();
      }
    };
    this.assetWellhubFileActionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent.Factory get(
          ) {
        return new AssetWellhubFileActionsFragmentSubcomponentFactory();
      }
    };
    this.assetWellhubFilesConfirmFileActionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent.Factory get(
          ) {
        return new AssetWellhubFilesConfirmFileActionFragmentSubcomponentFactory();
      }
    };
    this.insightsAppCreateInsightFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent.Factory get(
          ) {
        return new InsightsAppCreateInsightFragmentSubcomponentFactory();
      }
    };
    // Worker subcomponents are set up the same way as the fragment ones. Each get() returns a new
    // factory.
    this.latestWorkerSubcomponentFactoryProvider = new Provider<LatestWorker_Module_Worker.LatestWorkerSubcomponent.Factory>() {
      @Override
      public LatestWorker_Module_Worker.LatestWorkerSubcomponent.Factory get() {
        return new LatestWorkerSubcomponentFactory();
      }
    };
    this.completionsWidgetWorkerSubcomponentFactoryProvider = new Provider<CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent.Factory>() {
      @Override
      public CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent.Factory get(
          ) {
        return new CompletionsWidgetWorkerSubcomponentFactory();
      }
    };
    // The activity subcomponent factory providers start here. Like the fragment ones, each get()
    // returns a new factory instance.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.widgetConfigureActivityBaseSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeWidgetActivity.WidgetConfigureActivityBaseSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeWidgetActivity.WidgetConfigureActivityBaseSubcomponent.Factory get(
          ) {
        return new WidgetConfigureActivityBaseSubcomponentFactory();
      }
    };
    this.widgetConfigureActivityBigSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeBigWidgetActivity.WidgetConfigureActivityBigSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeBigWidgetActivity.WidgetConfigureActivityBigSubcomponent.Factory get(
          ) {
        return new WidgetConfigureActivityBigSubcomponentFactory();
      }
    };
    this.widgetConfigureActivityMediumSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeMediumWidgetActivity.WidgetConfigureActivityMediumSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeMediumWidgetActivity.WidgetConfigureActivityMediumSubcomponent.Factory get(
          ) {
        return new WidgetConfigureActivityMediumSubcomponentFactory();
      }
    };
    this.widgetConfigureActivitySmallSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSmallWidgetActivity.WidgetConfigureActivitySmallSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSmallWidgetActivity.WidgetConfigureActivitySmallSubcomponent.Factory get(
          ) {
        return new WidgetConfigureActivitySmallSubcomponentFactory();
      }
    };
    this.widgetCompletionsConfigureActivityBaseSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeWidgetCompletionsActivity.WidgetCompletionsConfigureActivityBaseSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeWidgetCompletionsActivity.WidgetCompletionsConfigureActivityBaseSubcomponent.Factory get(
          ) {
        return new WidgetCompletionsConfigureActivityBaseSubcomponentFactory();
      }
    };
    this.widgetCompletionsConfigureActivityBigSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeBigWidgetCompletionsActivity.WidgetCompletionsConfigureActivityBigSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeBigWidgetCompletionsActivity.WidgetCompletionsConfigureActivityBigSubcomponent.Factory get(
          ) {
        return new WidgetCompletionsConfigureActivityBigSubcomponentFactory();
      }
    };
    this.widgetCompletionsConfigureActivityMediumSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeMediumWidgetCompletionsActivity.WidgetCompletionsConfigureActivityMediumSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeMediumWidgetCompletionsActivity.WidgetCompletionsConfigureActivityMediumSubcomponent.Factory get(
          ) {
        return new WidgetCompletionsConfigureActivityMediumSubcomponentFactory();
      }
    };
    this.widgetCompletionsConfigureActivitySmallSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSmallWidgetCompletionsActivity.WidgetCompletionsConfigureActivitySmallSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSmallWidgetCompletionsActivity.WidgetCompletionsConfigureActivitySmallSubcomponent.Factory get(
          ) {
        return new WidgetCompletionsConfigureActivitySmallSubcomponentFactory();
      }
    };
    this.mainActivityNewSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent.Factory get() {
        return new MainActivityNewSubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get(
          ) {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    // The field and type names are kept exactly as declared. This provider returns a new
    // ProfileInfoFragmentSubcomponentFactory on each call.
    this.profileInfoFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent.Factory get(
          ) {
        return new ProfileInfoFragmentSubcomponentFactory();
      }
    };
    this.termsAndConditionsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeTermsActivity.TermsAndConditionsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeTermsActivity.TermsAndConditionsActivitySubcomponent.Factory get(
          ) {
        return new TermsAndConditionsActivitySubcomponentFactory();
      }
    };
    this.sSOLoginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent.Factory get() {
        return new SSOLoginActivitySubcomponentFactory();
      }
    };
    // Wraps the application object in a provider that returns that same object on every get(). It
    // has to come first among the bindings below because the context and login repository
    // providers read arg0Provider when they are created.
    this.arg0Provider = InstanceFactory.create(arg0Param);
    // DoubleCheck memoizes the module's context factory. The first get() calls the module, and
    // every later get() returns that first result, even under concurrent access. The same holds
    // for every DoubleCheck.provider line in this method, which is what makes those bindings
    // single instances per component.
    this.provideContextProvider = DoubleCheck.provider(TornebexAppModule_ProvideContextFactory.create(tornebexAppModuleParam, arg0Provider));
    // The auth interceptor is memoized, so both HTTP clients attach the same instance.
    this.provideAuthInterceptorProvider = DoubleCheck.provider(TornebexAppModule_ProvideAuthInterceptorFactory.create(tornebexAppModuleParam));
    // The logging interceptor is memoized. The main client, the data client and analytics all
    // share it.
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(TornebexAppModule_ProvideLoggingInterceptorFactory.create(tornebexAppModuleParam));
    // The main API client takes the shared context, auth interceptor and logging interceptor.
    // Because those three are memoized, this client and the data API client share the same
    // interceptor objects.
    this.provideMainApiClientProvider = DoubleCheck.provider(TornebexAppModule_ProvideMainApiClientFactory.create(tornebexAppModuleParam, provideContextProvider, provideAuthInterceptorProvider, provideLoggingInterceptorProvider));
    // Retrofit is built over the main API client, so it is created only when the client is first
    // requested.
    this.provideApiRetrofitProvider = DoubleCheck.provider(TornebexAppModule_ProvideApiRetrofitFactory.create(tornebexAppModuleParam, provideMainApiClientProvider));
    // The API service is created from the shared Retrofit instance. Most repositories and
    // ViewModels depend on it.
    this.provideApiServiceProvider = DoubleCheck.provider(TornebexAppModule_ProvideApiServiceFactory.create(tornebexAppModuleParam, provideApiRetrofitProvider));
    // The API manager receives the same Retrofit instance that backs the API service, because both
    // read the memoized provideApiRetrofitProvider.
    this.provideApiManagerProvider = DoubleCheck.provider(TornebexAppModule_ProvideApiManagerFactory.create(tornebexAppModuleParam, provideApiServiceProvider, provideApiRetrofitProvider));
    // The login repository depends on the API service and the application. Most ViewModels and the
    // socket and assets providers below take it, so it has to be assigned before any of them.
    this.provideLoginRepositoryProvider = DoubleCheck.provider(TornebexAppModule_ProvideLoginRepositoryFactory.create(tornebexAppModuleParam, provideApiServiceProvider, arg0Provider));
    // Socket events are built on the login repository. The chat-related ViewModels all take this
    // provider, so they share a single socket service.
    this.provideSocketEventServiceProvider = DoubleCheck.provider(TornebexAppModule_ProvideSocketEventServiceFactory.create(tornebexAppModuleParam, provideLoginRepositoryProvider));
    // A single Gson instance serves the analytics, chat API and data API providers.
    this.provideGsonProvider = DoubleCheck.provider(TornebexAppModule_ProvideGsonFactory.create(tornebexAppModuleParam));
    // Analytics reuses the shared context, logging interceptor and Gson instance rather than
    // building its own.
    this.provideAnalyticsServiceProvider = DoubleCheck.provider(TornebexAppModule_ProvideAnalyticsServiceFactory.create(tornebexAppModuleParam, provideContextProvider, provideLoggingInterceptorProvider, provideGsonProvider));
    // Unlike most ViewModel providers here, this one is wrapped in DoubleCheck. Every request for
    // SignInViewModel through this component gets the same instance, and it lives as long as the
    // component does. The SSO login, check-login-options and forgot-password providers that follow
    // work the same way.
    this.signInViewModelProvider = DoubleCheck.provider(SignInViewModel_Factory.create(provideLoginRepositoryProvider, provideApiManagerProvider));
    this.sSOLoginViewModelProvider = DoubleCheck.provider(SSOLoginViewModel_Factory.create(provideLoginRepositoryProvider, provideApiManagerProvider));
    // Memoized like the sign-in ViewModel. Its only dependency is the login repository.
    this.checkLoginOptionsViewModelProvider = DoubleCheck.provider(CheckLoginOptionsViewModel_Factory.create(provideLoginRepositoryProvider));
    this.forgotPasswordViewModelProvider = DoubleCheck.provider(ForgotPasswordViewModel_Factory.create(provideLoginRepositoryProvider));
    // MainViewModel is not wrapped in DoubleCheck, so each get() builds a new instance. Its four
    // dependencies are all DoubleCheck providers, so every instance still shares the same
    // repository, API service, socket service and analytics service.
    this.mainViewModelProvider = MainViewModel_Factory.create(provideLoginRepositoryProvider, provideApiServiceProvider, provideSocketEventServiceProvider, provideAnalyticsServiceProvider);
    // The assets repository is memoized, so AssetsViewModel instances, which are created anew on
    // each get(), all share one repository.
    this.provideAssetsRepositoryProvider = DoubleCheck.provider(TornebexAppModule_ProvideAssetsRepositoryFactory.create(tornebexAppModuleParam, provideApiServiceProvider, provideLoginRepositoryProvider));
    // A new AssetsViewModel is created on each get().
    this.assetsViewModelProvider = AssetsViewModel_Factory.create(provideAssetsRepositoryProvider);
    // A new DashboardsViewModel is created on each get(). Its only dependency is the shared API
    // manager.
    this.dashboardsViewModelProvider = DashboardsViewModel_Factory.create(provideApiManagerProvider);
    // Not memoized. Each get() builds a new instance over the shared manager, service and login
    // repository.
    this.assetDetailsViewModelProvider = AssetDetailsViewModel_Factory.create(provideApiManagerProvider, provideApiServiceProvider, provideLoginRepositoryProvider);
    this.postingViewModelProvider = PostingViewModel_Factory.create(provideApiServiceProvider, provideLoginRepositoryProvider);
    this.channelsListViewModelProvider = ChannelsListViewModel_Factory.create(provideSocketEventServiceProvider);
    this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(provideSocketEventServiceProvider);
    // The chat API service takes only Gson and none of the HTTP client providers. It is assigned
    // here so it is set before chatViewModelProvider reads it on the next line.
    this.provideChatApiServiceProvider = DoubleCheck.provider(TornebexAppModule_ProvideChatApiServiceFactory.create(tornebexAppModuleParam, provideGsonProvider));
    // Not memoized. Each get() builds a new ChatViewModel over the shared socket service, login
    // repository and chat API service.
    this.chatViewModelProvider = ChatViewModel_Factory.create(provideSocketEventServiceProvider, provideLoginRepositoryProvider, provideChatApiServiceProvider);
    // The feed, feed-filter, notification-filter and alert-filter ViewModels all take the same two
    // shared dependencies, and each get() builds a fresh instance.
    this.feedViewModelProvider = FeedViewModel_Factory.create(provideApiServiceProvider, provideLoginRepositoryProvider);
    this.feedFiltersViewModelProvider = FeedFiltersViewModel_Factory.create(provideApiServiceProvider, provideLoginRepositoryProvider);
    this.notificationsFiltersViewModelProvider = NotificationsFiltersViewModel_Factory.create(provideApiServiceProvider, provideLoginRepositoryProvider);
    this.alertFiltersViewModelProvider = AlertFiltersViewModel_Factory.create(provideApiServiceProvider, provideLoginRepositoryProvider);
    // A new instance is created on each get(). It depends only on the login repository.
    this.assetsMapRootViewModelProvider = AssetsMapRootViewModel_Factory.create(provideLoginRepositoryProvider);
    // A second client built from the same context and interceptors as the main API client. It is
    // kept as a separate cached instance so the data API service gets its own client rather than
    // the main one.
    this.provideDataApiClientProvider = DoubleCheck.provider(TornebexAppModule_ProvideDataApiClientFactory.create(tornebexAppModuleParam, provideContextProvider, provideAuthInterceptorProvider, provideLoggingInterceptorProvider));
    // Combines the shared Gson with the data API client. It must be assigned before the insights
    // ViewModel provider that follows.
    this.provideDataApiServiceProvider = DoubleCheck.provider(TornebexAppModule_ProvideDataApiServiceFactory.create(tornebexAppModuleParam, provideGsonProvider, provideDataApiClientProvider));
    // Not memoized, so each get() builds a new instance. It draws on both the main API manager and
    // the separate data API service.
    this.insightsAppCreateInsightViewModelProvider = InsightsAppCreateInsightViewModel_Factory.create(provideApiManagerProvider, provideDataApiServiceProvider, provideLoginRepositoryProvider);
    // Builds the map from each ViewModel class to the provider that makes it, and wraps the
    // factory that reads it in DoubleCheck so the whole component shares one factory. The 23
    // passed to builder matches the 23 put calls below and only sizes the map up front, so keep it
    // in step when entries are added or removed. The raw (Provider) casts are needed because Java
    // generics are invariant: a Provider<SignInViewModel> is not a Provider<ViewModel>, so it
    // cannot go into the map without widening. Entries built with a bare create() call, such as
    // WebFragmentViewModel, SettingsViewModel, PadViewModel, AssetsRootViewModel and
    // ProfileInfoViewModel, take no dependencies and keep no field. The map provider is stored in
    // mapOfClassOfAndProviderOfViewModelProvider by the assignment inside the argument, so the
    // field and the factory hold the same object.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(23).put(SignInViewModel.class, (Provider) signInViewModelProvider).put(SSOLoginViewModel.class, (Provider) sSOLoginViewModelProvider).put(CheckLoginOptionsViewModel.class, (Provider) checkLoginOptionsViewModelProvider).put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(WebFragmentViewModel.class, (Provider) WebFragmentViewModel_Factory.create()).put(AssetsViewModel.class, (Provider) assetsViewModelProvider).put(SettingsViewModel.class, (Provider) SettingsViewModel_Factory.create()).put(DashboardsViewModel.class, (Provider) dashboardsViewModelProvider).put(AssetDetailsViewModel.class, (Provider) assetDetailsViewModelProvider).put(PostingViewModel.class, (Provider) postingViewModelProvider).put(PadViewModel.class, (Provider) PadViewModel_Factory.create()).put(ChannelsListViewModel.class, (Provider) channelsListViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(FeedViewModel.class, (Provider) feedViewModelProvider).put(FeedFiltersViewModel.class, (Provider) feedFiltersViewModelProvider).put(NotificationsFiltersViewModel.class, (Provider) notificationsFiltersViewModelProvider).put(AlertFiltersViewModel.class, (Provider) alertFiltersViewModelProvider).put(AssetsRootViewModel.class, (Provider) AssetsRootViewModel_Factory.create()).put(AssetsMapRootViewModel.class, (Provider) assetsMapRootViewModelProvider).put(ProfileInfoViewModel.class, (Provider) ProfileInfoViewModel_Factory.create()).put(InsightsAppCreateInsightViewModel.class, (Provider) insightsAppCreateInsightViewModelProvider).build()));
  }
}
