package com.tornebex.corvamobile.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeBigWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeLoginActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeMainActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeMediumWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeProfileActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSSOActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSettingsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSmallWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSplasActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeTermsActivity;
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
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.AuthInterceptor;
import com.tornebex.corvamobile.network.ChatApiService;
import com.tornebex.corvamobile.network.DataApiService;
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
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.screens.startup.viewmodels.CheckLoginOptionsViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.ForgotPasswordViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.SignInViewModel;
import com.tornebex.corvamobile.widget.LatestWorker_Module_Worker;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker_Module_Worker;
import com.google.gson.Gson;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the provider fields that the component wires up for subcomponent factories,
 * view models, and app-level dependencies such as networking and analytics.
 */
public final class DaggerTornebexComponent implements TornebexComponent {
  /**
   * Typed as the concrete application class, kept apart from the plain Context provider below, so
   * a binding that needs TornebexApplication and one that needs only a Context resolve through
   * separate fields.
   */
  private Provider<TornebexApplication> arg0Provider;

  /**
   * Anything that asks for a Context goes through this field, not through arg0Provider; changing a
   * constructor parameter between Context and TornebexApplication changes which of the two fields
   * serves it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Fields hold Provider wrappers, not instances, so nothing is built until get() is called;
   * unless the binding behind a field is scoped, each get() may return a new object.
   */
  private Provider<AssetsRepository> provideAssetsRepositoryProvider;

  /**
   * The data and main API clients are distinct nested types of TornebexAppModule, so each can be
   * bound and injected on its own; swapping the declared type in a constructor silently switches
   * which client that class receives.
   */
  private Provider<TornebexAppModule.DataApiClient> provideDataApiClientProvider;

  private Provider<TornebexAppModule.MainApiClient> provideMainApiClientProvider;

  /**
   * DataApiService, ChatApiService and ApiService each have their own provider field, so a class
   * receives only the service type it declares, and the three are never interchangeable.
   */
  private Provider<DataApiService> provideDataApiServiceProvider;

  /**
   * Each factory provider builds a fresh subcomponent for one activity or fragment type; the field
   * name follows the subcomponent name, which for this builder differs from the contribute
   * method's spelling.
   */
  private Provider<ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<LoginRepository> provideLoginRepositoryProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent.Factory>
      sSOLoginActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_ContributeTermsActivity.TermsAndConditionsActivitySubcomponent.Factory>
      termsAndConditionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent.Factory>
      mainActivityNewSubcomponentFactoryProvider;

  /**
   * Fragment subcomponent factories sit alongside the activity ones at this level, so a fragment
   * listed here can be injected without going through the subcomponent of the activity that hosts
   * it.
   */
  private Provider<FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent.Factory>
      assetsFragmentNewSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent.Factory>
      dashboardsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent.Factory>
      dashboardsWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_FeedFragment.FeedFragmentSubcomponent.Factory>
      feedFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent.Factory>
      filtersSearchUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent.Factory>
      filtersSearchAssetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent.Factory>
      filtersDatepickerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent.Factory>
      feedFiltersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent.Factory>
      padViewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent.Factory>
      feedWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent.Factory>
      feedPostWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory>
      whatsNewFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent.Factory>
      feedPostingSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent.Factory>
      acceptTermsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent.Factory>
      feedPostingFragmentSubcomponentFactoryProvider;

  /**
   * Gson and the two interceptors are held as separate providers, so any consumer asks for each by
   * type; their relative order inside an HTTP client is set where the client is built, not by
   * field order here.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<AuthInterceptor> provideAuthInterceptorProvider;

  private Provider<ChatApiService> provideChatApiServiceProvider;

  private Provider<
          FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
              .Factory>
      forgotPasswordFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent.Factory>
      checkLoginOptionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent.Factory>
      signInFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent.Factory>
      sSOLoginFragmentSubcomponentFactoryProvider;

  /**
   * The nested subcomponent is named for a profile info fragment although its enclosing builder
   * contributes a profile activity; the injected type is whatever that subcomponent declares, not
   * what the builder name suggests.
   */
  private Provider<
          ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent.Factory>
      profileInfoFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent
              .Factory>
      settingsPushNotificationsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent.Factory>
      userSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent.Factory>
      channelsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ChatFragment.ChatFragmentSubcomponent.Factory>
      chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent.Factory>
      assetsRootFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent.Factory>
      assetDetailsFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent.Factory>
      assetDetailsWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent.Factory>
      alertsRootFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent.Factory>
      alertsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent.Factory>
      alertDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent.Factory>
      alertsFiltersFragmentSubcomponentFactoryProvider;

  /**
   * The only Retrofit binding in this component, so every Retrofit dependency receives this same
   * binding; adding a second Retrofit binding would need a qualifier to tell them apart.
   */
  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * View model providers are kept per class so a view model is constructed only when its class is
   * asked for; their dependencies, such as ApiManager and SocketEventService, are resolved through
   * the fields alongside them.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<SocketEventService> provideSocketEventServiceProvider;

  private Provider<AssetsViewModel> assetsViewModelProvider;

  private Provider<AssetDetailsViewModel> assetDetailsViewModelProvider;

  private Provider<AlertFiltersViewModel> alertFiltersViewModelProvider;

  private Provider<FeedViewModel> feedViewModelProvider;

  private Provider<PostingViewModel> postingViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<CheckLoginOptionsViewModel> checkLoginOptionsViewModelProvider;

  private Provider<SignInViewModel> signInViewModelProvider;

  private Provider<DashboardsViewModel> dashboardsViewModelProvider;

  private Provider<AssetsMapRootViewModel> assetsMapRootViewModelProvider;

  private Provider<
          FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent.Factory>
      assetsMapRootFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent.Factory>
      assetsMapWebFragmentSubcomponentFactoryProvider;

  /**
   * Keys are view model classes and values are providers, so looking one up does not construct
   * every view model in the map. A lookup by a class with no entry gets null from Map.get, and two
   * bindings under the same class key cannot coexist in a Dagger map multibinding.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The view model factory is itself behind a provider, so screens share how view models are built
   * through this one binding instead of each constructing its own.
   */
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private Provider<ChannelsListViewModel> channelsListViewModelProvider;

  private Provider<
          FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent
              .Factory>
      notificationsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<UserSearchViewModel> userSearchViewModelProvider;

  private Provider<FeedFiltersViewModel> feedFiltersViewModelProvider;

  private Provider<NotificationsFiltersViewModel> notificationsFiltersViewModelProvider;

  private Provider<SSOLoginViewModel> sSOLoginViewModelProvider;

  private Provider<FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent.Factory>
      insightsAppCreateInsightFragmentSubcomponentFactoryProvider;

  private Provider<InsightsAppCreateInsightViewModel> insightsAppCreateInsightViewModelProvider;

  private Provider<
          FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent.Factory>
      alertDefinitionsFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_AssetWellhubFileActionsFragment
              .AssetWellhubFileActionsFragmentSubcomponent.Factory>
      assetWellhubFileActionsFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment
              .AssetWellhubFilesConfirmFileActionFragmentSubcomponent.Factory>
      assetWellhubFilesConfirmFileActionFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent.Factory>
      assetWellhubFilesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent.Factory>
      assetWellhubFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent.Factory>
      assetWellhubMenuFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent.Factory>
      baseWebFragmentSubcomponentFactoryProvider;

  /**
   * Worker subcomponent factories come from the widget package modules and let a background worker
   * receive injected dependencies even though the worker is not created by an activity or
   * fragment.
   */
  private Provider<
          CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent.Factory>
      completionsWidgetWorkerSubcomponentFactoryProvider;

  /**
   * Kept separate from the completions worker factory above; each worker type needs its own
   * subcomponent factory field to be injectable.
   */
  private Provider<LatestWorker_Module_Worker.LatestWorkerSubcomponent.Factory>
      latestWorkerSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent.Factory>
      notificationsRootFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent.Factory>
      notificationsWebFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent.Factory>
      widgetAssetPickerFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentBuilder_WidgetCompletionsAssetPickerFragment
              .WidgetCompletionsAssetPickerFragmentSubcomponent.Factory>
      widgetCompletionsAssetPickerFragmentSubcomponentFactoryProvider;

  /**
   * The base, big, medium and small configure activities each have their own subcomponent factory,
   * because injection is keyed by the exact activity type; a new widget size needs its own builder
   * and field, and reusing one of these four would not inject it.
   */
  private Provider<
          ActivityBuilder_ContributeWidgetCompletionsActivity
              .WidgetCompletionsConfigureActivityBaseSubcomponent.Factory>
      widgetCompletionsConfigureActivityBaseSubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_ContributeBigWidgetCompletionsActivity
              .WidgetCompletionsConfigureActivityBigSubcomponent.Factory>
      widgetCompletionsConfigureActivityBigSubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_ContributeMediumWidgetCompletionsActivity
              .WidgetCompletionsConfigureActivityMediumSubcomponent.Factory>
      widgetCompletionsConfigureActivityMediumSubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_ContributeSmallWidgetCompletionsActivity
              .WidgetCompletionsConfigureActivitySmallSubcomponent.Factory>
      widgetCompletionsConfigureActivitySmallSubcomponentFactoryProvider;
}
