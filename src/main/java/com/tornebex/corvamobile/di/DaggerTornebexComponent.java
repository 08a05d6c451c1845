/*
 * Builds and holds the app's Dagger object graph. The nested Factory receives the application
 * object, and initialize wires every provider field once, in dependency order. Later calls pull
 * objects on demand. Networking, the repositories, analytics and four login view models sit behind
 * DoubleCheck providers, so each is built on first use and then reused by every target this
 * component injects. Each activity, fragment and worker is reached through its own subcomponent
 * factory, stored in a class-keyed map that a dispatching injector searches; the matching
 * subcomponent's inject method copies the shared objects into that target. Most other view models
 * are built new on every injection by private helper methods.
 */
package com.tornebex.corvamobile.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.TornebexApplication_MembersInjector;
import com.tornebex.corvamobile.analytics.AnalyticsService;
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
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.AuthInterceptor;
import com.tornebex.corvamobile.network.ChatApiService;
import com.tornebex.corvamobile.network.DataApiService;
import com.tornebex.corvamobile.network.socket.SocketEventService;
import com.tornebex.corvamobile.screens.alerts.AlertDefinitionsFragment;
import com.tornebex.corvamobile.screens.alerts.AlertDetailsFragment;
import com.tornebex.corvamobile.screens.alerts.AlertDetailsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.alerts.AlertsFragment;
import com.tornebex.corvamobile.screens.alerts.AlertsRootFragment;
import com.tornebex.corvamobile.screens.alerts.filters.AlertFiltersViewModel;
import com.tornebex.corvamobile.screens.alerts.filters.AlertFiltersViewModel_Factory;
import com.tornebex.corvamobile.screens.alerts.filters.AlertsFiltersFragment;
import com.tornebex.corvamobile.screens.alerts.filters.AlertsFiltersFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.AssetDetailsFragment;
import com.tornebex.corvamobile.screens.assets.AssetDetailsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.AssetDetailsViewModel;
import com.tornebex.corvamobile.screens.assets.AssetDetailsViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.AssetDetailsWebFragment;
import com.tornebex.corvamobile.screens.assets.AssetsFragmentNew;
import com.tornebex.corvamobile.screens.assets.AssetsFragmentNew_MembersInjector;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.assets.AssetsRootFragment;
import com.tornebex.corvamobile.screens.assets.AssetsRootFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.AssetsRootViewModel;
import com.tornebex.corvamobile.screens.assets.AssetsRootViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.AssetsViewModel;
import com.tornebex.corvamobile.screens.assets.AssetsViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.PadViewFragment;
import com.tornebex.corvamobile.screens.assets.PadViewFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.PadViewModel;
import com.tornebex.corvamobile.screens.assets.PadViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootFragment;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootViewModel;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapWebFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubMenuFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubMenuFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubMenuViewModel;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFileActionsFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesConfirmFileActionFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesViewModel;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesViewModel_Factory;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesViewModel_MembersInjector;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseDaggerActivity_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.screens.base.BaseWebFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BiometricActivity_MembersInjector;
import com.tornebex.corvamobile.screens.base.WebFragmentViewModel;
import com.tornebex.corvamobile.screens.base.WebFragmentViewModel_Factory;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListFragment;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListFragment_MembersInjector;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListViewModel;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListViewModel_Factory;
import com.tornebex.corvamobile.screens.chat.messages.ChatFragment;
import com.tornebex.corvamobile.screens.chat.messages.ChatFragment_MembersInjector;
import com.tornebex.corvamobile.screens.chat.messages.ChatViewModel;
import com.tornebex.corvamobile.screens.chat.messages.ChatViewModel_Factory;
import com.tornebex.corvamobile.screens.chat.search.UserSearchFragment;
import com.tornebex.corvamobile.screens.chat.search.UserSearchFragment_MembersInjector;
import com.tornebex.corvamobile.screens.chat.search.UserSearchViewModel;
import com.tornebex.corvamobile.screens.chat.search.UserSearchViewModel_Factory;
import com.tornebex.corvamobile.screens.dashboards.DashboardsFragment;
import com.tornebex.corvamobile.screens.dashboards.DashboardsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.dashboards.DashboardsViewModel;
import com.tornebex.corvamobile.screens.dashboards.DashboardsViewModel_Factory;
import com.tornebex.corvamobile.screens.dashboards.DashboardsWebFragment;
import com.tornebex.corvamobile.screens.feed.FeedFragment;
import com.tornebex.corvamobile.screens.feed.FeedFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.FeedViewModel;
import com.tornebex.corvamobile.screens.feed.FeedViewModel_Factory;
import com.tornebex.corvamobile.screens.feed.FeedWebFragment;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersFragment;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersViewModel;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersViewModel_Factory;
import com.tornebex.corvamobile.screens.feed.filters.FiltersDatepickerFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersDatepickerFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchAssetFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchAssetFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchUsersFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchUsersFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.notifications.FeedPostWebFragment;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersFragment;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersViewModel;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersViewModel_Factory;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsRootFragment;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsWebFragment;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingFragment;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingSearchFragment;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingSearchFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.post.PostingViewModel;
import com.tornebex.corvamobile.screens.feed.post.PostingViewModel_Factory;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightFragment;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightFragment_MembersInjector;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightViewModel;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightViewModel_Factory;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightViewModel_MembersInjector;
import com.tornebex.corvamobile.screens.main.AcceptTermsFragment;
import com.tornebex.corvamobile.screens.main.AcceptTermsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.main.MainActivityNew_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.main.MainViewModel_Factory;
import com.tornebex.corvamobile.screens.main.MainViewModel_MembersInjector;
import com.tornebex.corvamobile.screens.main.ProfileInfoFragment;
import com.tornebex.corvamobile.screens.main.ProfileInfoFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.ProfileInfoViewModel;
import com.tornebex.corvamobile.screens.main.ProfileInfoViewModel_Factory;
import com.tornebex.corvamobile.screens.main.TermsAndConditionsActivity;
import com.tornebex.corvamobile.screens.main.WhatsNewFragment;
import com.tornebex.corvamobile.screens.main.WhatsNewFragment_MembersInjector;
import com.tornebex.corvamobile.screens.settings.SettingsActivity;
import com.tornebex.corvamobile.screens.settings.SettingsActivity_MembersInjector;
import com.tornebex.corvamobile.screens.settings.SettingsPushNotificationsFragment;
import com.tornebex.corvamobile.screens.settings.SettingsPushNotificationsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.settings.SettingsViewModel;
import com.tornebex.corvamobile.screens.settings.SettingsViewModel_Factory;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.screens.startup.SSOLoginActivity;
import com.tornebex.corvamobile.screens.startup.SSOLoginActivity_MembersInjector;
import com.tornebex.corvamobile.screens.startup.SplashActivity;
import com.tornebex.corvamobile.screens.startup.SplashActivity_MembersInjector;
import com.tornebex.corvamobile.screens.startup.fragments.CheckLoginOptionsFragment;
import com.tornebex.corvamobile.screens.startup.fragments.CheckLoginOptionsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.fragments.ForgotPasswordFragment;
import com.tornebex.corvamobile.screens.startup.fragments.ForgotPasswordFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.fragments.SSOLoginFragment;
import com.tornebex.corvamobile.screens.startup.fragments.SSOLoginFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.fragments.SignInFragment;
import com.tornebex.corvamobile.screens.startup.fragments.SignInFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.viewmodels.CheckLoginOptionsViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.CheckLoginOptionsViewModel_Factory;
import com.tornebex.corvamobile.screens.startup.viewmodels.ForgotPasswordViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.ForgotPasswordViewModel_Factory;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel_Factory;
import com.tornebex.corvamobile.screens.startup.viewmodels.SignInViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.SignInViewModel_Factory;
import com.tornebex.corvamobile.widget.LatestWorker;
import com.tornebex.corvamobile.widget.LatestWorker_MembersInjector;
import com.tornebex.corvamobile.widget.LatestWorker_Module_Worker;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBase;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBig;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityMedium;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivitySmall;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker_MembersInjector;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker_Module_Worker;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBase;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBig;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityMedium;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivitySmall;
import com.tornebex.corvamobile.widget.completions.fragments.WidgetCompletionsAssetPickerFragment;
import com.tornebex.corvamobile.widget.completions.fragments.WidgetCompletionsAssetPickerFragment_MembersInjector;
import com.tornebex.corvamobile.widget.fragments.WidgetAssetPickerFragment;
import com.tornebex.corvamobile.widget.fragments.WidgetAssetPickerFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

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
     * Scoped repository built from the API service and the login repository. MainActivityNew, each
     * web fragment, the two search fragments that take it, and the AssetsViewModel binding all
     * read this one object.
     */
    private Provider<AssetsRepository> provideAssetsRepositoryProvider;

  /**
   * The data and main API clients are distinct nested types of TornebexAppModule, so each can be
   * bound and injected on its own; swapping the declared type in a constructor silently switches
   * which client that class receives.
   */
  private Provider<TornebexAppModule.DataApiClient> provideDataApiClientProvider;

  /**
   * Built from the context provider and the auth and logging interceptor providers. Its only
   * reader in this component is the Retrofit provider, which in turn feeds both ApiService and
   * ApiManager.
   */
  private Provider<TornebexAppModule.MainApiClient> provideMainApiClientProvider;

  /**
   * Built from the shared Gson and the data API client, with no Retrofit provider among its
   * inputs. Only the insight-creation view model reads it, both in its map binding and in the
   * instance that injectInsightsAppCreateInsightViewModel fills in.
   */
  private Provider<DataApiService> provideDataApiServiceProvider;

  /**
   * Served from the class map under SplashActivity.class. Besides the Android injector, its
   * subcomponent also sets the splash screen's login repository and API service fields.
   */
  private Provider<ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  /**
   * Scoped login repository built from the API service and the application provider, not from the
   * Context provider. The first get() therefore also builds Retrofit, the main client and both
   * interceptors if they do not exist yet, because the API service depends on them.
   */
  private Provider<LoginRepository> provideLoginRepositoryProvider;
    /**
     * Scoped analytics service built from the context, the logging interceptor and Gson. Every
     * reader gets this same object: the application, MainViewModel, both biometric activities, the
     * analytics, base-dialog and what's-new fragments, and ProfileInfoFragment's own field.
     */
    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  /**
   * Served under LoginActivity.class. Its subcomponent sets only the Android injector field that
   * comes from DaggerAppCompatActivity, and nothing declared on LoginActivity itself.
   */
  private Provider<ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  /**
   * Served under SSOLoginActivity.class. The activity receives the scoped SSOLoginViewModel, which
   * is the same object SSOLoginFragment receives, so the activity and that fragment hold one view
   * model between them.
   */
  private Provider<ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent.Factory>
      sSOLoginActivitySubcomponentFactoryProvider;

  /**
   * Served under TermsAndConditionsActivity.class. Its inject method sets nothing, but the map
   * entry still gives the dispatching injector a factory for that class.
   */
  private Provider<
          ActivityBuilder_ContributeTermsActivity.TermsAndConditionsActivitySubcomponent.Factory>
      termsAndConditionsActivitySubcomponentFactoryProvider;

  /**
   * Served under MainActivityNew.class. Its subcomponent sets the biometric base fields, a newly
   * built MainViewModel, the scoped view model factory and the scoped assets repository.
   */
  private Provider<ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent.Factory>
      mainActivityNewSubcomponentFactoryProvider;

  /**
   * Served under AssetsFragmentNew.class. Each injection builds a new AssetsViewModel and a new
   * MainViewModel, and adds the shared API manager.
   */
  private Provider<FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent.Factory>
      assetsFragmentNewSubcomponentFactoryProvider;

  /**
   * Served under DashboardsFragment.class. Each injection gets a new DashboardsViewModel over the
   * shared API manager, plus a new MainViewModel.
   */
  private Provider<FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent.Factory>
      dashboardsFragmentSubcomponentFactoryProvider;

  /**
   * Served under DashboardsWebFragment.class. It applies the common web-fragment wiring: login
   * repository, API manager, a new MainViewModel, the Android injector and the assets repository.
   */
  private Provider<FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent.Factory>
      dashboardsWebFragmentSubcomponentFactoryProvider;

  /**
   * Served under FeedFragment.class. The fragment gets a new FeedViewModel and a new
   * MainViewModel; neither is kept by the component after injection.
   */
  private Provider<FragmentBuilder_FeedFragment.FeedFragmentSubcomponent.Factory>
      feedFragmentSubcomponentFactoryProvider;

  /**
   * Served under FiltersSearchUsersFragment.class. The fragment's own injector sets every field,
   * and no base-class injector runs first.
   */
  private Provider<FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent.Factory>
      filtersSearchUsersFragmentSubcomponentFactoryProvider;

  /**
   * Served under FiltersSearchAssetFragment.class. The fragment gets a new MainViewModel, the
   * scoped assets repository and the Android injector.
   */
  private Provider<FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent.Factory>
      filtersSearchAssetFragmentSubcomponentFactoryProvider;

  /**
   * Served under FiltersDatepickerFragment.class. Only two fields are set: a new MainViewModel and
   * the Android injector.
   */
  private Provider<FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent.Factory>
      filtersDatepickerFragmentSubcomponentFactoryProvider;

  /**
   * Served under FeedFiltersFragment.class. The base dialog fields are set first, then a new
   * FeedFiltersViewModel and a new MainViewModel.
   */
  private Provider<FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent.Factory>
      feedFiltersFragmentSubcomponentFactoryProvider;

  /**
   * Served under PadViewFragment.class. The fragment's PadViewModel comes from its no-argument
   * constructor on each injection, apart from the PadViewModel entry in the view model map.
   */
  private Provider<FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent.Factory>
      padViewFragmentSubcomponentFactoryProvider;

  /**
   * Served under FeedWebFragment.class, with the common web-fragment wiring.
   */
  private Provider<FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent.Factory>
      feedWebFragmentSubcomponentFactoryProvider;

  /**
   * Served under FeedPostWebFragment.class, with the common web-fragment wiring.
   */
  private Provider<FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent.Factory>
      feedPostWebFragmentSubcomponentFactoryProvider;

  /**
   * Served under WhatsNewFragment.class. Only the shared analytics service is set, and no Android
   * injector is set.
   */
  private Provider<FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory>
      whatsNewFragmentSubcomponentFactoryProvider;

  /**
   * Served under FeedPostingSearchFragment.class. The fragment gets a new MainViewModel, the
   * scoped assets repository and the Android injector.
   */
  private Provider<
          FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent.Factory>
      feedPostingSearchFragmentSubcomponentFactoryProvider;
  /**
   * Served under AcceptTermsFragment.class. The fragment's own injector sets the API service, a
   * new MainViewModel, the Android injector and the login repository, in that order.
   */
  private Provider<FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent.Factory> acceptTermsFragmentSubcomponentFactoryProvider;

  /**
   * Served under FeedPostingFragment.class. The base dialog fields come first, then a new
   * PostingViewModel, a new MainViewModel and the shared API manager.
   */
  private Provider<FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent.Factory>
      feedPostingFragmentSubcomponentFactoryProvider;

  /**
   * Scoped Gson with no inputs besides the module. The analytics, chat API and data API providers
   * take it, so all three share one Gson.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Scoped logging interceptor. The main client, the data client and the analytics service each
   * receive this same object.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Scoped auth interceptor given to both the main and the data API client, so both clients hold
   * the same interceptor object.
   */
  private Provider<AuthInterceptor> provideAuthInterceptorProvider;

  /**
   * Scoped chat API service built from Gson alone, with no API client among its inputs. Only
   * ChatViewModel reads it.
   */
  private Provider<ChatApiService> provideChatApiServiceProvider;

  /**
   * Served under ForgotPasswordFragment.class. The fragment gets the scoped
   * ForgotPasswordViewModel, so every injection returns the same view model for the life of the
   * component.
   */
  private Provider<
          FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
              .Factory>
      forgotPasswordFragmentSubcomponentFactoryProvider;

  /**
   * Served under CheckLoginOptionsFragment.class. Like the other login fragments, it receives a
   * scoped view model that outlives any one fragment instance.
   */
  private Provider<
          FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent.Factory>
      checkLoginOptionsFragmentSubcomponentFactoryProvider;

  /**
   * Served under SignInFragment.class. The fragment gets the scoped SignInViewModel, which is also
   * the object behind that class's entry in the view model map.
   */
  private Provider<FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent.Factory>
      signInFragmentSubcomponentFactoryProvider;

  /**
   * Served under SSOLoginFragment.class. The fragment shares its scoped SSOLoginViewModel with
   * SSOLoginActivity.
   */
  private Provider<
          FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent.Factory>
      sSOLoginFragmentSubcomponentFactoryProvider;

  /**
   * Served under ProfileInfoFragment.class. Its subcomponent sets both the base fields and the
   * fragment's own repository, view model factory and analytics fields.
   */
  private Provider<
          ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent.Factory>
      profileInfoFragmentSubcomponentFactoryProvider;

  /**
   * Served under SettingsActivity.class. Its subcomponent sets the biometric base fields and then
   * the activity's own login repository and view model factory.
   */
  private Provider<ActivityBuilder_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  /**
   * Served under SettingsPushNotificationsFragment.class. Beyond the base fields, the fragment
   * gets the API manager and a SettingsViewModel built with new.
   */
  private Provider<
          FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent
              .Factory>
      settingsPushNotificationsFragmentSubcomponentFactoryProvider;

  /**
   * Served under UserSearchFragment.class. The fragment gets a new UserSearchViewModel and a new
   * MainViewModel on top of the base fragment fields.
   */
  private Provider<FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent.Factory>
      userSearchFragmentSubcomponentFactoryProvider;

  /**
   * Served under ChannelsListFragment.class. The fragment gets a new ChannelsListViewModel and a
   * new MainViewModel on top of the base fragment fields.
   */
  private Provider<FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent.Factory>
      channelsListFragmentSubcomponentFactoryProvider;

  /**
   * Served under ChatFragment.class. The fragment gets a new ChatViewModel and a new MainViewModel
   * on top of the base fragment fields.
   */
  private Provider<FragmentBuilder_ChatFragment.ChatFragmentSubcomponent.Factory>
      chatFragmentSubcomponentFactoryProvider;

  /**
   * Served under AssetsRootFragment.class. The fragment's AssetsRootViewModel comes from new,
   * separate from the AssetsRootViewModel entry in the view model map.
   */
  private Provider<FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent.Factory>
      assetsRootFragmentSubcomponentFactoryProvider;

  /**
   * Served under AssetDetailsFragment.class. The fragment gets a new MainViewModel and a new
   * AssetDetailsViewModel.
   */
  private Provider<
          FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent.Factory>
      assetDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Served under AssetDetailsWebFragment.class, with the common web-fragment wiring.
   */
  private Provider<
          FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent.Factory>
      assetDetailsWebFragmentSubcomponentFactoryProvider;

  /**
   * Served under AlertsRootFragment.class. Its inject method sets no fields.
   */
  private Provider<FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent.Factory>
      alertsRootFragmentSubcomponentFactoryProvider;

  /**
   * Served under AlertsFragment.class, with the common web-fragment wiring.
   */
  private Provider<FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent.Factory>
      alertsFragmentSubcomponentFactoryProvider;

  /**
   * Served under AlertDetailsFragment.class. The web-fragment wiring runs first, followed by the
   * fragment's own API service and login repository fields.
   */
  private Provider<FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent.Factory>
      alertDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Served under AlertsFiltersFragment.class. The base dialog fields are set, then a new
   * AlertFiltersViewModel and a new MainViewModel.
   */
  private Provider<FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent.Factory>
      alertsFiltersFragmentSubcomponentFactoryProvider;

  /**
   * Scoped Retrofit built only from the main API client. ApiService and ApiManager both take it,
   * so they rest on one Retrofit object.
   */
  private Provider<Retrofit> provideApiRetrofitProvider;

  /**
   * Scoped API service built from Retrofit. It is read by the API manager, the login and assets
   * repositories, many view models, the splash activity, both widget workers and several
   * fragments.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Unscoped MainViewModel binding. It is read only through the view model map, where it draws on
   * four providers including analytics. Fields elsewhere are filled through mainViewModel(), which
   * constructs with three and then sets analytics by field injection.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Scoped API manager built from the API service and Retrofit. It is the first shared object the
   * application's own injection requests.
   */
  private Provider<ApiManager> provideApiManagerProvider;

  /**
   * Scoped socket event service built from the login repository. The application, MainViewModel,
   * ChannelsListViewModel, UserSearchViewModel and ChatViewModel all receive this one object.
   */
  private Provider<SocketEventService> provideSocketEventServiceProvider;

  /**
   * Unscoped; it is read only when the view model map is built. AssetsFragmentNew gets its
   * AssetsViewModel from assetsViewModel() instead.
   */
  private Provider<AssetsViewModel> assetsViewModelProvider;

  /**
   * Unscoped map binding over the API manager, API service and login repository.
   * AssetDetailsFragment is filled through assetDetailsViewModel() instead.
   */
  private Provider<AssetDetailsViewModel> assetDetailsViewModelProvider;

  /**
   * Unscoped map binding. AlertsFiltersFragment is filled through alertFiltersViewModel() instead.
   */
  private Provider<AlertFiltersViewModel> alertFiltersViewModelProvider;

  /**
   * Unscoped map binding over the API service and login repository. FeedFragment is filled through
   * feedViewModel() instead.
   */
  private Provider<FeedViewModel> feedViewModelProvider;

  /**
   * Unscoped map binding. FeedPostingFragment is filled through postingViewModel() instead.
   */
  private Provider<PostingViewModel> postingViewModelProvider;

  /**
   * Scoped, so the map entry and ForgotPasswordFragment's field refer to one view model for the
   * life of the component.
   */
  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
    /**
     * Scoped, so CheckLoginOptionsFragment and the map entry share one view model built from the
     * login repository.
     */
    private Provider<CheckLoginOptionsViewModel> checkLoginOptionsViewModelProvider;

  /**
   * Scoped. It is built from the login repository and the API manager and shared by SignInFragment
   * and the map entry.
   */
  private Provider<SignInViewModel> signInViewModelProvider;

  /**
   * Unscoped map binding over the API manager. DashboardsFragment is filled through
   * dashboardsViewModel() instead.
   */
  private Provider<DashboardsViewModel> dashboardsViewModelProvider;

  /**
   * Unscoped map binding over the login repository. AssetsMapRootFragment is filled through
   * assetsMapRootViewModel() instead.
   */
  private Provider<AssetsMapRootViewModel> assetsMapRootViewModelProvider;

  /**
   * Served under AssetsMapRootFragment.class. The fragment gets a new MainViewModel and a new
   * AssetsMapRootViewModel on top of the base fragment fields.
   */
  private Provider<
          FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent.Factory>
      assetsMapRootFragmentSubcomponentFactoryProvider;

  /**
   * Served under AssetsMapWebFragment.class, with the common web-fragment wiring.
   */
  private Provider<FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent.Factory>
      assetsMapWebFragmentSubcomponentFactoryProvider;

  /**
   * Holds the same 23-entry map provider that the view model factory is built from. It is assigned
   * inside the call that creates that factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Scoped. Each activity, base fragment and base dialog injected here receives one factory
   * object, built over the class-keyed view model map.
   */
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * Unscoped map binding over the socket service. ChannelsListFragment is filled through
   * channelsListViewModel() instead.
   */
  private Provider<ChannelsListViewModel> channelsListViewModelProvider;

  /**
   * Served under NotificationsFiltersFragment.class. The base dialog fields are set, then a new
   * NotificationsFiltersViewModel and a new MainViewModel.
   */
  private Provider<
          FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent
              .Factory>
      notificationsFiltersFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped map binding over the socket service, the login repository and the chat API service.
   */
  private Provider<ChatViewModel> chatViewModelProvider;

  /**
   * Unscoped map binding over the socket service.
   */
  private Provider<UserSearchViewModel> userSearchViewModelProvider;

  /**
   * Unscoped map binding. FeedFiltersFragment is filled through feedFiltersViewModel() instead.
   */
  private Provider<FeedFiltersViewModel> feedFiltersViewModelProvider;

  /**
   * Unscoped map binding. NotificationsFiltersFragment is filled through
   * notificationsFiltersViewModel() instead.
   */
  private Provider<NotificationsFiltersViewModel> notificationsFiltersViewModelProvider;

  /**
   * Scoped, so SSOLoginActivity, SSOLoginFragment and the map entry all hold one
   * SSOLoginViewModel.
   */
  private Provider<SSOLoginViewModel> sSOLoginViewModelProvider;

  /**
   * Served under InsightsAppCreateInsightFragment.class. The fragment gets the base dialog fields
   * and a view model filled in by field injection.
   */
  private Provider<FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent.Factory>
      insightsAppCreateInsightFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped map binding that takes the API manager, the data API service and the login repository
   * as provider inputs.
   */
  private Provider<InsightsAppCreateInsightViewModel> insightsAppCreateInsightViewModelProvider;

  /**
   * Served under AlertDefinitionsFragment.class, with the common web-fragment wiring.
   */
  private Provider<
          FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent.Factory>
      alertDefinitionsFragmentSubcomponentFactoryProvider;

  /**
   * Served under AssetWellhubFileActionsFragment.class. Its inject method sets no fields.
   */
  private Provider<
          FragmentBuilder_AssetWellhubFileActionsFragment
              .AssetWellhubFileActionsFragmentSubcomponent.Factory>
      assetWellhubFileActionsFragmentSubcomponentFactoryProvider;

  /**
   * Served under AssetWellhubFilesConfirmFileActionFragment.class. Its inject method sets no
   * fields.
   */
  private Provider<
          FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment
              .AssetWellhubFilesConfirmFileActionFragmentSubcomponent.Factory>
      assetWellhubFilesConfirmFileActionFragmentSubcomponentFactoryProvider;

  /**
   * Served under AssetWellhubFilesFragment.class. Its subcomponent builds the files view model
   * itself and sets its API manager.
   */
  private Provider<
          FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent.Factory>
      assetWellhubFilesFragmentSubcomponentFactoryProvider;

  /**
   * Served under AssetWellhubFragment.class, with the common web-fragment wiring.
   */
  private Provider<FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent.Factory>
      assetWellhubFragmentSubcomponentFactoryProvider;

  /**
   * Served under AssetWellhubMenuFragment.class. The menu view model is made with new on each
   * injection.
   */
  private Provider<
          FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent.Factory>
      assetWellhubMenuFragmentSubcomponentFactoryProvider;

  /**
   * Served under BaseWebFragment.class. Lookup uses the exact runtime class, so this entry serves
   * only plain BaseWebFragment instances; each web subclass has its own entry.
   */
  private Provider<FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent.Factory>
      baseWebFragmentSubcomponentFactoryProvider;

  /**
   * Served under CompletionsWidgetWorker.class. Workers go through the same class map as
   * activities and fragments.
   */
  private Provider<
          CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent.Factory>
      completionsWidgetWorkerSubcomponentFactoryProvider;

  /**
   * Served under LatestWorker.class. The worker gets the API service and the login repository.
   */
  private Provider<LatestWorker_Module_Worker.LatestWorkerSubcomponent.Factory>
      latestWorkerSubcomponentFactoryProvider;

  /**
   * Served under NotificationsRootFragment.class. Its inject method sets no fields.
   */
  private Provider<FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent.Factory>
      notificationsRootFragmentSubcomponentFactoryProvider;

  /**
   * Served under NotificationsWebFragment.class, with the common web-fragment wiring.
   */
  private Provider<
          FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent.Factory>
      notificationsWebFragmentSubcomponentFactoryProvider;

  /**
   * Served under WidgetAssetPickerFragment.class. Only the login repository and the API service
   * are set, and no Android injector is set.
   */
  private Provider<
          FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent.Factory>
      widgetAssetPickerFragmentSubcomponentFactoryProvider;

  /**
   * Served under WidgetCompletionsAssetPickerFragment.class. It is wired the same way as the plain
   * widget asset picker.
   */
  private Provider<
          FragmentBuilder_WidgetCompletionsAssetPickerFragment
              .WidgetCompletionsAssetPickerFragmentSubcomponent.Factory>
      widgetCompletionsAssetPickerFragmentSubcomponentFactoryProvider;

  /**
   * Served under WidgetCompletionsConfigureActivityBase.class. Only the Android injector is set.
   */
  private Provider<
          ActivityBuilder_ContributeWidgetCompletionsActivity
              .WidgetCompletionsConfigureActivityBaseSubcomponent.Factory>
      widgetCompletionsConfigureActivityBaseSubcomponentFactoryProvider;

  /**
   * Served under WidgetCompletionsConfigureActivityBig.class. Only the Android injector is set.
   */
  private Provider<
          ActivityBuilder_ContributeBigWidgetCompletionsActivity
              .WidgetCompletionsConfigureActivityBigSubcomponent.Factory>
      widgetCompletionsConfigureActivityBigSubcomponentFactoryProvider;

  /**
   * Served under WidgetCompletionsConfigureActivityMedium.class. Only the Android injector is set.
   */
  private Provider<
          ActivityBuilder_ContributeMediumWidgetCompletionsActivity
              .WidgetCompletionsConfigureActivityMediumSubcomponent.Factory>
      widgetCompletionsConfigureActivityMediumSubcomponentFactoryProvider;

  /**
   * Served under WidgetCompletionsConfigureActivitySmall.class. Only the Android injector is set.
   */
  private Provider<
          ActivityBuilder_ContributeSmallWidgetCompletionsActivity
              .WidgetCompletionsConfigureActivitySmallSubcomponent.Factory>
      widgetCompletionsConfigureActivitySmallSubcomponentFactoryProvider;

  /**
   * Served under WidgetConfigureActivityBase.class. Only the Android injector is set.
   */
  private Provider<ActivityBuilder_ContributeWidgetActivity.WidgetConfigureActivityBaseSubcomponent.Factory> widgetConfigureActivityBaseSubcomponentFactoryProvider;

  /**
   * Served under WidgetConfigureActivityBig.class. Only the Android injector is set.
   */
  private Provider<ActivityBuilder_ContributeBigWidgetActivity.WidgetConfigureActivityBigSubcomponent.Factory> widgetConfigureActivityBigSubcomponentFactoryProvider;

  /**
   * Served under WidgetConfigureActivityMedium.class. Only the Android injector is set.
   */
  private Provider<ActivityBuilder_ContributeMediumWidgetActivity.WidgetConfigureActivityMediumSubcomponent.Factory> widgetConfigureActivityMediumSubcomponentFactoryProvider;

  /**
   * Served under WidgetConfigureActivitySmall.class. Only the Android injector is set.
   */
  private Provider<ActivityBuilder_ContributeSmallWidgetActivity.WidgetConfigureActivitySmallSubcomponent.Factory> widgetConfigureActivitySmallSubcomponentFactoryProvider;

  /**
   * Private, so a component can only come from Factory.create. No dependency object is built here:
   * the scoped providers defer construction until their first get().
   */
  private DaggerTornebexComponent(TornebexAppModule tornebexAppModuleParam,
      TornebexApplication applicationParam) {
    // initialize must finish before any inject call, because every provider field is null until it
    // runs.
    initialize(tornebexAppModuleParam, applicationParam);
  }

  /**
   * Each call returns a new Factory that holds no state; the component is made only when create
   * receives the application.
   */
  public static TornebexComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Rebuilt on every call, with 62 entries, one per put. Each value is cast to a raw Provider to
   * fit the wildcard type. A key paired with the wrong class's factory still compiles, but fails
   * with a ClassCastException when that class is injected. For example, when a FeedFragment is
   * injected, the dispatching injector finds FeedFragment.class here and calls get() on
   * feedFragmentSubcomponentFactoryProvider. That yields a new FeedFragmentSubcomponentFactory,
   * whose create and inject then fill the fragment.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The size passed to newMapBuilder matches the put count of 62. Adding a class means adding
    // both a put and its provider field, and the argument is best kept equal to the count.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(62).put(CheckLoginOptionsFragment.class, (Provider) checkLoginOptionsFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(SSOLoginFragment.class, (Provider) sSOLoginFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(SettingsPushNotificationsFragment.class, (Provider) settingsPushNotificationsFragmentSubcomponentFactoryProvider).put(AcceptTermsFragment.class, (Provider) acceptTermsFragmentSubcomponentFactoryProvider).put(FeedWebFragment.class, (Provider) feedWebFragmentSubcomponentFactoryProvider).put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider).put(NotificationsWebFragment.class, (Provider) notificationsWebFragmentSubcomponentFactoryProvider).put(NotificationsRootFragment.class, (Provider) notificationsRootFragmentSubcomponentFactoryProvider).put(DashboardsFragment.class, (Provider) dashboardsFragmentSubcomponentFactoryProvider).put(AlertsFragment.class, (Provider) alertsFragmentSubcomponentFactoryProvider).put(BaseWebFragment.class, (Provider) baseWebFragmentSubcomponentFactoryProvider).put(AssetWellhubFragment.class, (Provider) assetWellhubFragmentSubcomponentFactoryProvider).put(AlertDetailsFragment.class, (Provider) alertDetailsFragmentSubcomponentFactoryProvider).put(AlertDefinitionsFragment.class, (Provider) alertDefinitionsFragmentSubcomponentFactoryProvider).put(AssetsFragmentNew.class, (Provider) assetsFragmentNewSubcomponentFactoryProvider).put(AssetDetailsFragment.class, (Provider) assetDetailsFragmentSubcomponentFactoryProvider).put(AssetDetailsWebFragment.class, (Provider) assetDetailsWebFragmentSubcomponentFactoryProvider).put(DashboardsWebFragment.class, (Provider) dashboardsWebFragmentSubcomponentFactoryProvider).put(FeedPostingFragment.class, (Provider) feedPostingFragmentSubcomponentFactoryProvider).put(FeedPostingSearchFragment.class, (Provider) feedPostingSearchFragmentSubcomponentFactoryProvider).put(AlertsRootFragment.class, (Provider) alertsRootFragmentSubcomponentFactoryProvider).put(ChannelsListFragment.class, (Provider) channelsListFragmentSubcomponentFactoryProvider).put(UserSearchFragment.class, (Provider) userSearchFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(PadViewFragment.class, (Provider) padViewFragmentSubcomponentFactoryProvider).put(FeedPostWebFragment.class, (Provider) feedPostWebFragmentSubcomponentFactoryProvider).put(FeedFiltersFragment.class, (Provider) feedFiltersFragmentSubcomponentFactoryProvider).put(NotificationsFiltersFragment.class, (Provider) notificationsFiltersFragmentSubcomponentFactoryProvider).put(FiltersSearchAssetFragment.class, (Provider) filtersSearchAssetFragmentSubcomponentFactoryProvider).put(FiltersSearchUsersFragment.class, (Provider) filtersSearchUsersFragmentSubcomponentFactoryProvider).put(FiltersDatepickerFragment.class, (Provider) filtersDatepickerFragmentSubcomponentFactoryProvider).put(AlertsFiltersFragment.class, (Provider) alertsFiltersFragmentSubcomponentFactoryProvider).put(WhatsNewFragment.class, (Provider) whatsNewFragmentSubcomponentFactoryProvider).put(AssetsRootFragment.class, (Provider) assetsRootFragmentSubcomponentFactoryProvider).put(AssetsMapRootFragment.class, (Provider) assetsMapRootFragmentSubcomponentFactoryProvider).put(AssetsMapWebFragment.class, (Provider) assetsMapWebFragmentSubcomponentFactoryProvider).put(WidgetAssetPickerFragment.class, (Provider) widgetAssetPickerFragmentSubcomponentFactoryProvider).put(WidgetCompletionsAssetPickerFragment.class, (Provider) widgetCompletionsAssetPickerFragmentSubcomponentFactoryProvider).put(AssetWellhubMenuFragment.class, (Provider) assetWellhubMenuFragmentSubcomponentFactoryProvider).put(AssetWellhubFilesFragment.class, (Provider) assetWellhubFilesFragmentSubcomponentFactoryProvider).put(AssetWellhubFileActionsFragment.class, (Provider) assetWellhubFileActionsFragmentSubcomponentFactoryProvider).put(AssetWellhubFilesConfirmFileActionFragment.class, (Provider) assetWellhubFilesConfirmFileActionFragmentSubcomponentFactoryProvider).put(InsightsAppCreateInsightFragment.class, (Provider) insightsAppCreateInsightFragmentSubcomponentFactoryProvider).put(LatestWorker.class, (Provider) latestWorkerSubcomponentFactoryProvider).put(CompletionsWidgetWorker.class, (Provider) completionsWidgetWorkerSubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(WidgetConfigureActivityBase.class, (Provider) widgetConfigureActivityBaseSubcomponentFactoryProvider).put(WidgetConfigureActivityBig.class, (Provider) widgetConfigureActivityBigSubcomponentFactoryProvider).put(WidgetConfigureActivityMedium.class, (Provider) widgetConfigureActivityMediumSubcomponentFactoryProvider).put(WidgetConfigureActivitySmall.class, (Provider) widgetConfigureActivitySmallSubcomponentFactoryProvider).put(WidgetCompletionsConfigureActivityBase.class, (Provider) widgetCompletionsConfigureActivityBaseSubcomponentFactoryProvider).put(WidgetCompletionsConfigureActivityBig.class, (Provider) widgetCompletionsConfigureActivityBigSubcomponentFactoryProvider).put(WidgetCompletionsConfigureActivityMedium.class, (Provider) widgetCompletionsConfigureActivityMediumSubcomponentFactoryProvider).put(WidgetCompletionsConfigureActivitySmall.class, (Provider) widgetCompletionsConfigureActivitySmallSubcomponentFactoryProvider).put(MainActivityNew.class, (Provider) mainActivityNewSubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(ProfileInfoFragment.class, (Provider) profileInfoFragmentSubcomponentFactoryProvider).put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentFactoryProvider).put(SSOLoginActivity.class, (Provider) sSOLoginActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Extends TornebexComponent.Builder, so callers only see the Builder type. Its single input is the
   * application instance.
   */
  private static final class Factory extends TornebexComponent.Builder {
    /**
     * Preconditions.checkNotNull throws NullPointerException for a null application, so no module
     * or provider is ever created in that case.
     */
    @Override
    public TornebexComponent create(TornebexApplication application) {
      Preconditions.checkNotNull(application);
      // A fresh TornebexAppModule is always used, so callers cannot pass a module of their own. Two
      // calls give two components that share no state.
      return new DaggerTornebexComponent(new TornebexAppModule(), application);
    }
  }

  /**
   * Builds a new map and a new dispatching injector on each call, so each injected object holds
   * its own injector. The subcomponent factory providers inside are the shared fields. The second
   * argument is the string-keyed map and is left empty, so lookup relies on the class keys alone.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.emptyMap());
  }

  /**
   * Each call constructs a new MainViewModel from three scoped providers and then sets its
   * analytics field through injectMainViewModel. Two fragments injected one after the other
   * therefore hold separate MainViewModel objects, though both reference the same login
   * repository, API service and socket service.
   */
  private MainViewModel mainViewModel() {
    return injectMainViewModel(MainViewModel_Factory.newInstance(provideLoginRepositoryProvider.get(), provideApiServiceProvider.get(), provideSocketEventServiceProvider.get()));
  }

  /**
   * Constructs directly with new rather than through FeedViewModel_Factory. Each call gives a new
   * object over the shared API service and login repository.
   */
  private FeedViewModel feedViewModel() {
    return new FeedViewModel(provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  /**
   * Each call gives a new DashboardsViewModel around the scoped API manager.
   */
  private DashboardsViewModel dashboardsViewModel() {
    return new DashboardsViewModel(provideApiManagerProvider.get());
  }

  /**
   * Each call gives a new AssetsViewModel; its assets repository argument is the scoped one, so
   * every instance shares it.
   */
  private AssetsViewModel assetsViewModel() {
    return new AssetsViewModel(provideAssetsRepositoryProvider.get());
  }

  /**
   * Each call gives a new view model over three scoped objects, in the argument order API manager,
   * API service, login repository.
   */
  private AssetDetailsViewModel assetDetailsViewModel() {
    return new AssetDetailsViewModel(provideApiManagerProvider.get(), provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  /**
   * Each call gives a new PostingViewModel over the scoped API service and login repository.
   */
  private PostingViewModel postingViewModel() {
    return new PostingViewModel(provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  /**
   * Each call gives a new ChannelsListViewModel over the scoped socket service.
   */
  private ChannelsListViewModel channelsListViewModel() {
    return new ChannelsListViewModel(provideSocketEventServiceProvider.get());
  }

  /**
   * Each call gives a new UserSearchViewModel over the scoped socket service.
   */
  private UserSearchViewModel userSearchViewModel() {
    return new UserSearchViewModel(provideSocketEventServiceProvider.get());
  }

  /**
   * Each call gives a new ChatViewModel. The argument order is socket service, login repository,
   * chat API service, and all three are scoped.
   */
  private ChatViewModel chatViewModel() {
    return new ChatViewModel(provideSocketEventServiceProvider.get(), provideLoginRepositoryProvider.get(), provideChatApiServiceProvider.get());
  }

  /**
   * Each call gives a new FeedFiltersViewModel over the API service and the login repository.
   */
  private FeedFiltersViewModel feedFiltersViewModel() {
    return new FeedFiltersViewModel(provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  /**
   * Each call gives a new NotificationsFiltersViewModel over the API service and the login
   * repository.
   */
  private NotificationsFiltersViewModel notificationsFiltersViewModel() {
    return new NotificationsFiltersViewModel(provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  /**
   * Each call gives a new AlertFiltersViewModel over the API service and the login repository.
   */
  private AlertFiltersViewModel alertFiltersViewModel() {
    return new AlertFiltersViewModel(provideApiServiceProvider.get(), provideLoginRepositoryProvider.get());
  }

  /**
   * Each call gives a new AssetsMapRootViewModel over the scoped login repository.
   */
  private AssetsMapRootViewModel assetsMapRootViewModel() {
    return new AssetsMapRootViewModel(provideLoginRepositoryProvider.get());
  }

  /**
   * Constructs with no arguments, then sets the API manager, the data API service and the login
   * repository by field injection. Its constructor therefore runs before those three fields hold
   * anything.
   */
  private InsightsAppCreateInsightViewModel insightsAppCreateInsightViewModel() {
    return injectInsightsAppCreateInsightViewModel(InsightsAppCreateInsightViewModel_Factory.newInstance());
  }

  /**
   * Each create and DoubleCheck call captures the provider objects passed to it at that moment, so
   * a provider field must be assigned before any line that passes it. For example, moving the
   * provideLoginRepositoryProvider line below provideSocketEventServiceProvider would hand a
   * still-null field to the socket factory. The anonymous subcomponent providers read no other
   * field, so their position does not matter.
   */
  private void initialize(final TornebexAppModule tornebexAppModuleParam,
      final TornebexApplication arg0Param) {
    // Each get() returns a new, stateless subcomponent factory. These providers are read only by
    // the class map that mapOfClassOfAndProviderOfAndroidInjectorFactoryOf builds.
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
    // Kept separate from the web subclasses' providers because dispatch matches exact classes, so
    // BaseWebFragment needs its own factory.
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
    // The two worker factories use the same pattern as the fragment ones, so a worker is filled
    // through the same dispatching injector as a screen.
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
    // The activity factories start here; like the fragment ones, each get() builds a new factory
    // and nothing is cached.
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
    // The four widget-configure activity sizes each get their own provider and map entry, because
    // lookup matches exact classes, not a shared supertype.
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
    // The four completions-widget activity sizes are wired the same way, each with its own
    // exact-class entry.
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
    // Each get() returns a new MainActivityNewSubcomponentFactory; the subcomponent it creates
    // builds a new MainViewModel for each activity instance.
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
    // Wraps the existing application so every get() returns that same object. It feeds the context
    // provider and the login repository.
    this.arg0Provider = InstanceFactory.create(arg0Param);
    // The module derives the scoped Context from the application. Both API clients and analytics
    // read this field, so it must precede their lines.
    this.provideContextProvider = DoubleCheck.provider(TornebexAppModule_ProvideContextFactory.create(tornebexAppModuleParam, arg0Provider));
    // The auth interceptor needs only the module, so it can sit anywhere above the two client
    // lines that read it.
    this.provideAuthInterceptorProvider = DoubleCheck.provider(TornebexAppModule_ProvideAuthInterceptorFactory.create(tornebexAppModuleParam));
    // The logging interceptor needs only the module; it is placed before the main client, the
    // analytics service and the data client, which all take it.
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(TornebexAppModule_ProvideLoggingInterceptorFactory.create(tornebexAppModuleParam));
    // Built from the three providers assigned just above. A first get() here creates the context
    // and both interceptors on demand.
    this.provideMainApiClientProvider = DoubleCheck.provider(TornebexAppModule_ProvideMainApiClientFactory.create(tornebexAppModuleParam, provideContextProvider, provideAuthInterceptorProvider, provideLoggingInterceptorProvider));
    // Retrofit comes after the main client because it captures that provider.
    this.provideApiRetrofitProvider = DoubleCheck.provider(TornebexAppModule_ProvideApiRetrofitFactory.create(tornebexAppModuleParam, provideMainApiClientProvider));
    // The API service is built from Retrofit. Nearly every later line passes this provider, which
    // is why it sits this early.
    this.provideApiServiceProvider = DoubleCheck.provider(TornebexAppModule_ProvideApiServiceFactory.create(tornebexAppModuleParam, provideApiRetrofitProvider));
    // The API manager takes both the API service and the Retrofit provider, so both lines above
    // must already have run.
    this.provideApiManagerProvider = DoubleCheck.provider(TornebexAppModule_ProvideApiManagerFactory.create(tornebexAppModuleParam, provideApiServiceProvider, provideApiRetrofitProvider));
    // The login repository takes the raw application provider, not the Context provider, plus the
    // API service.
    this.provideLoginRepositoryProvider = DoubleCheck.provider(TornebexAppModule_ProvideLoginRepositoryFactory.create(tornebexAppModuleParam, provideApiServiceProvider, arg0Provider));
    // The socket service depends on the login repository, so it follows that line.
    this.provideSocketEventServiceProvider = DoubleCheck.provider(TornebexAppModule_ProvideSocketEventServiceFactory.create(tornebexAppModuleParam, provideLoginRepositoryProvider));
    // Gson has no dependencies; it is placed here because the analytics line below reads it.
    this.provideGsonProvider = DoubleCheck.provider(TornebexAppModule_ProvideGsonFactory.create(tornebexAppModuleParam));
    // Analytics combines the Context, the logging interceptor and Gson, all assigned above.
    this.provideAnalyticsServiceProvider = DoubleCheck.provider(TornebexAppModule_ProvideAnalyticsServiceFactory.create(tornebexAppModuleParam, provideContextProvider, provideLoggingInterceptorProvider, provideGsonProvider));
    // DoubleCheck-wrapped, so this binding, SignInFragment and the view model map all share one
    // instance.
    this.signInViewModelProvider = DoubleCheck.provider(SignInViewModel_Factory.create(provideLoginRepositoryProvider, provideApiManagerProvider));
    // DoubleCheck-wrapped. The activity, the fragment and the map entry for SSO login all receive
    // this one instance.
    this.sSOLoginViewModelProvider = DoubleCheck.provider(SSOLoginViewModel_Factory.create(provideLoginRepositoryProvider, provideApiManagerProvider));
    // DoubleCheck-wrapped view model over the login repository only.
    this.checkLoginOptionsViewModelProvider = DoubleCheck.provider(CheckLoginOptionsViewModel_Factory.create(provideLoginRepositoryProvider));
    // DoubleCheck-wrapped view model over the login repository only.
    this.forgotPasswordViewModelProvider = DoubleCheck.provider(ForgotPasswordViewModel_Factory.create(provideLoginRepositoryProvider));
    // Not wrapped in DoubleCheck, so nothing here caches what this provider returns. Among its
    // four inputs, analytics comes last.
    this.mainViewModelProvider = MainViewModel_Factory.create(provideLoginRepositoryProvider, provideApiServiceProvider, provideSocketEventServiceProvider, provideAnalyticsServiceProvider);
    // The assets repository must precede the AssetsViewModel line that captures it.
    this.provideAssetsRepositoryProvider = DoubleCheck.provider(TornebexAppModule_ProvideAssetsRepositoryFactory.create(tornebexAppModuleParam, provideApiServiceProvider, provideLoginRepositoryProvider));
    // Unscoped factory over the scoped assets repository.
    this.assetsViewModelProvider = AssetsViewModel_Factory.create(provideAssetsRepositoryProvider);
    // Unscoped factory over the scoped API manager.
    this.dashboardsViewModelProvider = DashboardsViewModel_Factory.create(provideApiManagerProvider);
    // Unscoped factory taking the API manager, the API service and the login repository, in that
    // order.
    this.assetDetailsViewModelProvider = AssetDetailsViewModel_Factory.create(provideApiManagerProvider, provideApiServiceProvider, provideLoginRepositoryProvider);
    // Unscoped factory over the API service and the login repository.
    this.postingViewModelProvider = PostingViewModel_Factory.create(provideApiServiceProvider, provideLoginRepositoryProvider);
    // Unscoped factory over the socket service.
    this.channelsListViewModelProvider = ChannelsListViewModel_Factory.create(provideSocketEventServiceProvider);
    // Unscoped factory over the socket service.
    this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(provideSocketEventServiceProvider);
    // The chat API service is created here, just before ChatViewModel, which is its only reader.
    this.provideChatApiServiceProvider = DoubleCheck.provider(TornebexAppModule_ProvideChatApiServiceFactory.create(tornebexAppModuleParam, provideGsonProvider));
    // Unscoped ChatViewModel factory; all three of its inputs are scoped.
    this.chatViewModelProvider = ChatViewModel_Factory.create(provideSocketEventServiceProvider, provideLoginRepositoryProvider, provideChatApiServiceProvider);
    // Unscoped factory for the feed view model map entry.
    this.feedViewModelProvider = FeedViewModel_Factory.create(provideApiServiceProvider, provideLoginRepositoryProvider);
    // Unscoped factory for the feed filters map entry.
    this.feedFiltersViewModelProvider = FeedFiltersViewModel_Factory.create(provideApiServiceProvider, provideLoginRepositoryProvider);
    // Unscoped factory for the notifications filters map entry.
    this.notificationsFiltersViewModelProvider = NotificationsFiltersViewModel_Factory.create(provideApiServiceProvider, provideLoginRepositoryProvider);
    // Unscoped factory for the alert filters map entry.
    this.alertFiltersViewModelProvider = AlertFiltersViewModel_Factory.create(provideApiServiceProvider, provideLoginRepositoryProvider);
    // Unscoped factory for the assets map root entry.
    this.assetsMapRootViewModelProvider = AssetsMapRootViewModel_Factory.create(provideLoginRepositoryProvider);
    // The data client takes the same three inputs as the main client but is a separate scoped
    // binding, so it is a distinct object.
    this.provideDataApiClientProvider = DoubleCheck.provider(TornebexAppModule_ProvideDataApiClientFactory.create(tornebexAppModuleParam, provideContextProvider, provideAuthInterceptorProvider, provideLoggingInterceptorProvider));
    // Depends on Gson and the data client, both of which must already be assigned.
    this.provideDataApiServiceProvider = DoubleCheck.provider(TornebexAppModule_ProvideDataApiServiceFactory.create(tornebexAppModuleParam, provideGsonProvider, provideDataApiClientProvider));
    this.insightsAppCreateInsightViewModelProvider = InsightsAppCreateInsightViewModel_Factory.create(provideApiManagerProvider, provideDataApiServiceProvider, provideLoginRepositoryProvider);
    // Must come last because it captures every view model provider above. The 23 puts match the
    // builder size. The field assignment inside the argument makes the stored map provider the
    // same one the factory receives. The WebFragmentViewModel, SettingsViewModel, PadViewModel,
    // AssetsRootViewModel and ProfileInfoViewModel entries use factories with no inputs. For
    // example, the key ChatViewModel.class maps to chatViewModelProvider.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(23).put(SignInViewModel.class, (Provider) signInViewModelProvider).put(SSOLoginViewModel.class, (Provider) sSOLoginViewModelProvider).put(CheckLoginOptionsViewModel.class, (Provider) checkLoginOptionsViewModelProvider).put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(WebFragmentViewModel.class, (Provider) WebFragmentViewModel_Factory.create()).put(AssetsViewModel.class, (Provider) assetsViewModelProvider).put(SettingsViewModel.class, (Provider) SettingsViewModel_Factory.create()).put(DashboardsViewModel.class, (Provider) dashboardsViewModelProvider).put(AssetDetailsViewModel.class, (Provider) assetDetailsViewModelProvider).put(PostingViewModel.class, (Provider) postingViewModelProvider).put(PadViewModel.class, (Provider) PadViewModel_Factory.create()).put(ChannelsListViewModel.class, (Provider) channelsListViewModelProvider).put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(FeedViewModel.class, (Provider) feedViewModelProvider).put(FeedFiltersViewModel.class, (Provider) feedFiltersViewModelProvider).put(NotificationsFiltersViewModel.class, (Provider) notificationsFiltersViewModelProvider).put(AlertFiltersViewModel.class, (Provider) alertFiltersViewModelProvider).put(AssetsRootViewModel.class, (Provider) AssetsRootViewModel_Factory.create()).put(AssetsMapRootViewModel.class, (Provider) assetsMapRootViewModelProvider).put(ProfileInfoViewModel.class, (Provider) ProfileInfoViewModel_Factory.create()).put(InsightsAppCreateInsightViewModel.class, (Provider) insightsAppCreateInsightViewModelProvider).build()));
  }

  /**
   * The first get() here, for the API manager, builds the API service, Retrofit, the main client,
   * the Context and both interceptors. The socket service then builds the login repository over
   * the existing API service, and analytics builds Gson. Later requests for any of these reuse the
   * same objects.
   */
  private TornebexApplication injectTornebexApplication(TornebexApplication instance) {
    // Members of the supertype are set before those of the subclass. The android injector goes in
    // first, and the fields declared by TornebexApplication follow it.
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, dispatchingAndroidInjectorOfObject());
    // On a first run this call triggers construction of the whole main API client chain.
    TornebexApplication_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    // Builds the login repository on first use as well, reusing the API service created just
    // above.
    TornebexApplication_MembersInjector.injectSocketEventService(
        instance, provideSocketEventServiceProvider.get());
    // Analytics reuses the Context and logging interceptor built for the main client and adds
    // Gson.
    TornebexApplication_MembersInjector.injectAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  /**
   * The only public injection entry. The application is filled in place. A second call sets the
   * same scoped objects again but installs a new dispatching injector.
   */
  @Override
  public void inject(TornebexApplication tornebexApplication) {
    injectTornebexApplication(tornebexApplication);
  }

  /**
   * Sets analytics after MainViewModel's constructor has run, so that constructor cannot see the
   * field.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModel_MembersInjector.injectAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  /**
   * Sets three scoped objects in the order API manager, data API service, login repository; all
   * three are shared with other injection targets.
   */
  private InsightsAppCreateInsightViewModel injectInsightsAppCreateInsightViewModel(
      InsightsAppCreateInsightViewModel instance) {
    InsightsAppCreateInsightViewModel_MembersInjector.injectApiManager(
        instance, provideApiManagerProvider.get());
    InsightsAppCreateInsightViewModel_MembersInjector.injectDataApiService(
        instance, provideDataApiServiceProvider.get());
    InsightsAppCreateInsightViewModel_MembersInjector.injectLoginRepository(
        instance, provideLoginRepositoryProvider.get());
    return instance;
  }

  /**
   * A non-static inner class, so it reads the outer component's provider fields; each subcomponent
   * belongs to the component that made it.
   */
  private final class SSOLoginActivitySubcomponentImpl
      implements ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent {
    /**
     * The activity argument is not kept; the object to fill arrives again through inject, so the
     * subcomponent holds no per-activity state.
     */
    private SSOLoginActivitySubcomponentImpl(SSOLoginActivity activity) {}

    @Override
    public void inject(SSOLoginActivity activity) {
      injectSSOLoginActivity(activity);
    }

    /**
     * The base-type field is set first, then the activity's own two fields.
     */
    private SSOLoginActivity injectSSOLoginActivity(SSOLoginActivity instance) {
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The scoped SSO view model, the same object SSOLoginFragment receives.
      SSOLoginActivity_MembersInjector.injectViewModel(instance, sSOLoginViewModelProvider.get());
      SSOLoginActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a new subcomponent per activity instance; nothing is pooled.
   */
  private final class SSOLoginActivitySubcomponentFactory
      implements ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent create(
        SSOLoginActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SSOLoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * MainActivityNew's subcomponent mixes scoped objects with one view model built just for this
   * activity.
   */
  private final class MainActivityNewSubcomponentImpl
      implements ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent {
    private MainActivityNewSubcomponentImpl(MainActivityNew activity) {}

    @Override
    public void inject(MainActivityNew activity) {
      injectMainActivityNew(activity);
    }

    /**
     * The order runs from the base type down: Android injector, then the biometric fields, then
     * MainActivityNew's own fields.
     */
    private MainActivityNew injectMainActivityNew(MainActivityNew instance) {
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The same scoped login repository every other target receives.
      BiometricActivity_MembersInjector.inject_m_loginRepository(
          instance, provideLoginRepositoryProvider.get());
      BiometricActivity_MembersInjector.inject_m_analyticsService(
          instance, provideAnalyticsServiceProvider.get());
      // A new MainViewModel per activity instance, separate from those its fragments receive
      // through mainViewModel().
      MainActivityNew_MembersInjector.injectViewModel(instance, mainViewModel());
      MainActivityNew_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactoryProvider.get());
      MainActivityNew_MembersInjector.injectAssetsRepository(
          instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per call and checks the activity for null first.
   */
  private final class MainActivityNewSubcomponentFactory
      implements ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent create(
        MainActivityNew activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivityNewSubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state and injects nothing for the terms activity.
   */
  private final class TermsAndConditionsActivitySubcomponentImpl
      implements ActivityBuilder_ContributeTermsActivity.TermsAndConditionsActivitySubcomponent {
    private TermsAndConditionsActivitySubcomponentImpl(TermsAndConditionsActivity activity) {}

    /**
     * Leaves the activity unchanged; the map entry exists so dispatch does not fail for this
     * class.
     */
    @Override
    public void inject(TermsAndConditionsActivity activity) {}
  }

  /**
   * Rejects null before building the empty subcomponent.
   */
  private final class TermsAndConditionsActivitySubcomponentFactory
      implements ActivityBuilder_ContributeTermsActivity.TermsAndConditionsActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilder_ContributeTermsActivity.TermsAndConditionsActivitySubcomponent
        create(TermsAndConditionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TermsAndConditionsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Small completions-widget activity subcomponent, limited to the Android injector field.
   */
  private final class WidgetCompletionsConfigureActivitySmallSubcomponentImpl
      implements ActivityBuilder_ContributeSmallWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivitySmallSubcomponent {
    private WidgetCompletionsConfigureActivitySmallSubcomponentImpl(
        WidgetCompletionsConfigureActivitySmall activity) {}

    @Override
    public void inject(WidgetCompletionsConfigureActivitySmall activity) {
      injectWidgetCompletionsConfigureActivitySmall(activity);
    }

    /**
     * Sets only DaggerAppCompatActivity's injector, so the activity can in turn inject its own
     * child fragments through this component's map.
     */
    private WidgetCompletionsConfigureActivitySmall injectWidgetCompletionsConfigureActivitySmall(
        WidgetCompletionsConfigureActivitySmall instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null check, then a new subcomponent per activity instance.
   */
  private final class WidgetCompletionsConfigureActivitySmallSubcomponentFactory
      implements ActivityBuilder_ContributeSmallWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivitySmallSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSmallWidgetCompletionsActivity
            .WidgetCompletionsConfigureActivitySmallSubcomponent
        create(WidgetCompletionsConfigureActivitySmall activity) {
      Preconditions.checkNotNull(activity);
      return new WidgetCompletionsConfigureActivitySmallSubcomponentImpl(activity);
    }
  }

  /**
   * Medium completions-widget activity subcomponent, limited to the Android injector field.
   */
  private final class WidgetCompletionsConfigureActivityMediumSubcomponentImpl
      implements ActivityBuilder_ContributeMediumWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivityMediumSubcomponent {
    private WidgetCompletionsConfigureActivityMediumSubcomponentImpl(
        WidgetCompletionsConfigureActivityMedium activity) {}

    @Override
    public void inject(WidgetCompletionsConfigureActivityMedium activity) {
      injectWidgetCompletionsConfigureActivityMedium(activity);
    }

    /**
     * Same single-field injection as the small variant.
     */
    private WidgetCompletionsConfigureActivityMedium injectWidgetCompletionsConfigureActivityMedium(
        WidgetCompletionsConfigureActivityMedium instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null check, then a new subcomponent.
   */
  private final class WidgetCompletionsConfigureActivityMediumSubcomponentFactory
      implements ActivityBuilder_ContributeMediumWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivityMediumSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeMediumWidgetCompletionsActivity
            .WidgetCompletionsConfigureActivityMediumSubcomponent
        create(WidgetCompletionsConfigureActivityMedium activity) {
      Preconditions.checkNotNull(activity);
      return new WidgetCompletionsConfigureActivityMediumSubcomponentImpl(activity);
    }
  }

  /**
   * Big completions-widget activity subcomponent, limited to the Android injector field.
   */
  private final class WidgetCompletionsConfigureActivityBigSubcomponentImpl
      implements ActivityBuilder_ContributeBigWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivityBigSubcomponent {
    private WidgetCompletionsConfigureActivityBigSubcomponentImpl(
        WidgetCompletionsConfigureActivityBig activity) {}

    @Override
    public void inject(WidgetCompletionsConfigureActivityBig activity) {
      injectWidgetCompletionsConfigureActivityBig(activity);
    }

    /**
     * Same single-field injection as the other sizes.
     */
    private WidgetCompletionsConfigureActivityBig injectWidgetCompletionsConfigureActivityBig(
        WidgetCompletionsConfigureActivityBig instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null check, then a new subcomponent.
   */
  private final class WidgetCompletionsConfigureActivityBigSubcomponentFactory
      implements ActivityBuilder_ContributeBigWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivityBigSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeBigWidgetCompletionsActivity
            .WidgetCompletionsConfigureActivityBigSubcomponent
        create(WidgetCompletionsConfigureActivityBig activity) {
      Preconditions.checkNotNull(activity);
      return new WidgetCompletionsConfigureActivityBigSubcomponentImpl(activity);
    }
  }

  /**
   * Base completions-widget activity subcomponent; its key is
   * WidgetCompletionsConfigureActivityBase.class itself.
   */
  private final class WidgetCompletionsConfigureActivityBaseSubcomponentImpl
      implements ActivityBuilder_ContributeWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivityBaseSubcomponent {
    private WidgetCompletionsConfigureActivityBaseSubcomponentImpl(
        WidgetCompletionsConfigureActivityBase activity) {}

    @Override
    public void inject(WidgetCompletionsConfigureActivityBase activity) {
      injectWidgetCompletionsConfigureActivityBase(activity);
    }

    /**
     * Sets only the Android injector field.
     */
    private WidgetCompletionsConfigureActivityBase injectWidgetCompletionsConfigureActivityBase(
        WidgetCompletionsConfigureActivityBase instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null check, then a new subcomponent.
   */
  private final class WidgetCompletionsConfigureActivityBaseSubcomponentFactory
      implements ActivityBuilder_ContributeWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivityBaseSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeWidgetCompletionsActivity
            .WidgetCompletionsConfigureActivityBaseSubcomponent
        create(WidgetCompletionsConfigureActivityBase activity) {
      Preconditions.checkNotNull(activity);
      return new WidgetCompletionsConfigureActivityBaseSubcomponentImpl(activity);
    }
  }

  /**
   * Medium widget-configure subcomponent; the inject method here is declared before the
   * constructor, which has no effect on behavior.
   */
  private final class WidgetConfigureActivityMediumSubcomponentImpl implements ActivityBuilder_ContributeMediumWidgetActivity.WidgetConfigureActivityMediumSubcomponent {
    /**
     * Sets the single Android injector field and returns the same object.
     */
    private WidgetConfigureActivityMedium injectWidgetConfigureActivityMedium(WidgetConfigureActivityMedium medium) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(medium, dispatchingAndroidInjectorOfObject());
      return medium;
    }

    /**
     * The argument is dropped; the activity is supplied again through inject.
     */
    private WidgetConfigureActivityMediumSubcomponentImpl(WidgetConfigureActivityMedium medium) {

    }

    /**
     * Delegates to the private helper, which sets only the Android injector.
     */
    @Override
    public void inject(WidgetConfigureActivityMedium medium) {
      injectWidgetConfigureActivityMedium(medium);
    }
  }

  /**
   * Small widget-configure subcomponent, limited to the Android injector field.
   */
  private final class WidgetConfigureActivitySmallSubcomponentImpl
      implements ActivityBuilder_ContributeSmallWidgetActivity
          .WidgetConfigureActivitySmallSubcomponent {
    private WidgetConfigureActivitySmallSubcomponentImpl(WidgetConfigureActivitySmall activity) {}

    @Override
    public void inject(WidgetConfigureActivitySmall activity) {
      injectWidgetConfigureActivitySmall(activity);
    }

    /**
     * Sets only the Android injector field.
     */
    private WidgetConfigureActivitySmall injectWidgetConfigureActivitySmall(
        WidgetConfigureActivitySmall instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null check, then a new subcomponent.
   */
  private final class WidgetConfigureActivitySmallSubcomponentFactory
      implements ActivityBuilder_ContributeSmallWidgetActivity
          .WidgetConfigureActivitySmallSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSmallWidgetActivity
            .WidgetConfigureActivitySmallSubcomponent
        create(WidgetConfigureActivitySmall activity) {
      Preconditions.checkNotNull(activity);
      return new WidgetConfigureActivitySmallSubcomponentImpl(activity);
    }
  }

  /**
   * ProfileInfoFragment's subcomponent sets base and own fields. Several of them get the same
   * scoped object twice.
   */
  private final class ProfileInfoFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent {
    private ProfileInfoFragmentSubcomponentImpl(ProfileInfoFragment fragment) {}

    @Override
    public void inject(ProfileInfoFragment fragment) {
      injectProfileInfoFragment(fragment);
    }

    /**
     * AnalyticsFragment and BaseFragment fields are set before the fragment's own fields.
     */
    private ProfileInfoFragment injectProfileInfoFragment(ProfileInfoFragment instance) {
      AnalyticsFragment_MembersInjector.injectAnalyticsService(
          instance, provideAnalyticsServiceProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactoryProvider.get());
      // The login repository is set here under the fragment's own repository field.
      ProfileInfoFragment_MembersInjector.injectRepository(
          instance, provideLoginRepositoryProvider.get());
      // This is the same scoped factory object already set on the BaseFragment field two lines
      // above.
      ProfileInfoFragment_MembersInjector.injectViewModelProviderFactory(
          instance, viewModelProviderFactoryProvider.get());
      // This is the same scoped analytics object already set on the AnalyticsFragment field at the
      // top.
      ProfileInfoFragment_MembersInjector.injectAnalyticsService(
          instance, provideAnalyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new subcomponent.
   */
  private final class ProfileInfoFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent create(
        ProfileInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileInfoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * SettingsActivity's subcomponent sets biometric base fields and its own fields.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuilder_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {}

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * The Android injector goes first, then the biometric fields, then SettingsActivity's own.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BiometricActivity_MembersInjector.inject_m_loginRepository(
          instance, provideLoginRepositoryProvider.get());
      BiometricActivity_MembersInjector.inject_m_analyticsService(
          instance, provideAnalyticsServiceProvider.get());
      // The same scoped login repository just set on the biometric field.
      SettingsActivity_MembersInjector.injectLoginRepository(
          instance, provideLoginRepositoryProvider.get());
      SettingsActivity_MembersInjector.injectViewModelProviderFactory(
          instance, viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new subcomponent.
   */
  private final class SettingsActivitySubcomponentFactory
      implements ActivityBuilder_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Null check, then a new medium widget-configure subcomponent.
   */
  private final class WidgetConfigureActivityMediumSubcomponentFactory implements
      ActivityBuilder_ContributeMediumWidgetActivity.WidgetConfigureActivityMediumSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeMediumWidgetActivity.WidgetConfigureActivityMediumSubcomponent create(
        WidgetConfigureActivityMedium medium) {
      Preconditions.checkNotNull(medium);
      return new DaggerTornebexComponent.WidgetConfigureActivityMediumSubcomponentImpl(medium);
    }
  }

  /**
   * Null check, then a new big widget-configure subcomponent.
   */
  private final class WidgetConfigureActivityBigSubcomponentFactory implements
      ActivityBuilder_ContributeBigWidgetActivity.WidgetConfigureActivityBigSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeBigWidgetActivity.WidgetConfigureActivityBigSubcomponent create(
        WidgetConfigureActivityBig big) {
      Preconditions.checkNotNull(big);
      return new DaggerTornebexComponent.WidgetConfigureActivityBigSubcomponentImpl(big);
    }
  }

  /**
   * Big widget-configure subcomponent, limited to the Android injector field.
   */
  private final class WidgetConfigureActivityBigSubcomponentImpl implements ActivityBuilder_ContributeBigWidgetActivity.WidgetConfigureActivityBigSubcomponent {
    private WidgetConfigureActivityBig injectWidgetConfigureActivityBig(WidgetConfigureActivityBig big) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(big, dispatchingAndroidInjectorOfObject());
      return big;
    }

    private WidgetConfigureActivityBigSubcomponentImpl(WidgetConfigureActivityBig big) {

    }

    @Override
    public void inject(WidgetConfigureActivityBig big) {
      injectWidgetConfigureActivityBig(big);
    }
  }

  /**
   * Null check, then a new base widget-configure subcomponent.
   */
  private final class WidgetConfigureActivityBaseSubcomponentFactory implements
      ActivityBuilder_ContributeWidgetActivity.WidgetConfigureActivityBaseSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeWidgetActivity.WidgetConfigureActivityBaseSubcomponent create(
        WidgetConfigureActivityBase base) {
      Preconditions.checkNotNull(base);
      return new DaggerTornebexComponent.WidgetConfigureActivityBaseSubcomponentImpl(base);
    }
  }

  /**
   * Base widget-configure subcomponent; its key is WidgetConfigureActivityBase.class.
   */
  private final class WidgetConfigureActivityBaseSubcomponentImpl implements ActivityBuilder_ContributeWidgetActivity.WidgetConfigureActivityBaseSubcomponent {
    private WidgetConfigureActivityBase injectWidgetConfigureActivityBase(WidgetConfigureActivityBase base) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(base, dispatchingAndroidInjectorOfObject());
      return base;
    }

    private WidgetConfigureActivityBaseSubcomponentImpl(WidgetConfigureActivityBase base) {

    }

    @Override
    public void inject(WidgetConfigureActivityBase base) {
      injectWidgetConfigureActivityBase(base);
    }
  }

  /**
   * Null check, then a new login activity subcomponent.
   */
  private final class LoginActivitySubcomponentFactory implements ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DaggerTornebexComponent.LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Login activity subcomponent, limited to DaggerAppCompatActivity's injector.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginActivity injectLoginActivity(LoginActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      return activity;
    }

    private LoginActivitySubcomponentImpl(LoginActivity activity) {

    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  /**
   * Null check, then a new splash subcomponent.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DaggerTornebexComponent.SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Splash subcomponent: the Android injector, then the login repository and the API service.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent {
    /**
     * Both shared objects normally exist already once the application has been injected, so this
     * only reads cached values.
     */
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      // The outer-qualified form reads the same field as an unqualified reference would.
      SplashActivity_MembersInjector.injectLoginRepository(activity, DaggerTornebexComponent.this.provideLoginRepositoryProvider.get());
      SplashActivity_MembersInjector.injectApiService(activity, DaggerTornebexComponent.this.provideApiServiceProvider.get());
      return activity;
    }

    private SplashActivitySubcomponentImpl(SplashActivity activity) {

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Null check, then a new subcomponent for each worker instance.
   */
  private final class CompletionsWidgetWorkerSubcomponentFactory implements CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent.Factory {
    @Override
    public CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent create(
        CompletionsWidgetWorker worker) {
      Preconditions.checkNotNull(worker);
      return new DaggerTornebexComponent.CompletionsWidgetWorkerSubcomponentImpl(worker);
    }
  }

  /**
   * Completions worker subcomponent; workers get no Android injector, only two scoped objects.
   */
  private final class CompletionsWidgetWorkerSubcomponentImpl implements CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent {
    /**
     * Sets the API service first, then the login repository.
     */
    private CompletionsWidgetWorker injectCompletionsWidgetWorker(CompletionsWidgetWorker worker) {
      CompletionsWidgetWorker_MembersInjector.injectApiService(worker, DaggerTornebexComponent.this.provideApiServiceProvider.get());
      CompletionsWidgetWorker_MembersInjector.injectLoginRepository(worker, DaggerTornebexComponent.this.provideLoginRepositoryProvider.get());
      return worker;
    }

    private CompletionsWidgetWorkerSubcomponentImpl(CompletionsWidgetWorker worker) {

    }

    @Override
    public void inject(CompletionsWidgetWorker worker) {
      injectCompletionsWidgetWorker(worker);
    }
  }

  /**
   * Null check, then a new subcomponent for each LatestWorker.
   */
  private final class LatestWorkerSubcomponentFactory implements LatestWorker_Module_Worker.LatestWorkerSubcomponent.Factory {
    @Override
    public LatestWorker_Module_Worker.LatestWorkerSubcomponent create(LatestWorker worker) {
      Preconditions.checkNotNull(worker);
      return new DaggerTornebexComponent.LatestWorkerSubcomponentImpl(worker);
    }
  }

  /**
   * LatestWorker subcomponent, with the same two fields as the completions worker.
   */
  private final class LatestWorkerSubcomponentImpl implements LatestWorker_Module_Worker.LatestWorkerSubcomponent {
    /**
     * API service first, then login repository, both scoped.
     */
    private LatestWorker injectLatestWorker(LatestWorker worker) {
      LatestWorker_MembersInjector.injectApiService(worker, DaggerTornebexComponent.this.provideApiServiceProvider.get());
      LatestWorker_MembersInjector.injectLoginRepository(worker, DaggerTornebexComponent.this.provideLoginRepositoryProvider.get());
      return worker;
    }

    private LatestWorkerSubcomponentImpl(LatestWorker worker) {

    }

    @Override
    public void inject(LatestWorker worker) {
      injectLatestWorker(worker);
    }
  }

  /**
   * Null check, then a new insight-fragment subcomponent.
   */
  private final class InsightsAppCreateInsightFragmentSubcomponentFactory implements FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent create(
        InsightsAppCreateInsightFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerTornebexComponent.InsightsAppCreateInsightFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The insight dialog gets the base dialog fields and a view model built by field injection.
   */
  private final class InsightsAppCreateInsightFragmentSubcomponentImpl implements FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent {
    /**
     * The three base dialog fields are set before the fragment's own view model field.
     */
    private InsightsAppCreateInsightFragment injectInsightsAppCreateInsightFragment(InsightsAppCreateInsightFragment fragment) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, DaggerTornebexComponent.this.viewModelProviderFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectAnalyticsService(fragment, DaggerTornebexComponent.this.provideAnalyticsServiceProvider.get());
      // A new view model per fragment instance, whose three fields are already set when it
      // arrives.
      InsightsAppCreateInsightFragment_MembersInjector.injectViewModel(fragment, insightsAppCreateInsightViewModel());
      return fragment;
    }

    private InsightsAppCreateInsightFragmentSubcomponentImpl(InsightsAppCreateInsightFragment fragment) {

    }

    @Override
    public void inject(InsightsAppCreateInsightFragment fragment) {
      injectInsightsAppCreateInsightFragment(fragment);
    }
  }

  /**
   * Null check, then a new subcomponent that injects nothing.
   */
  private final class AssetWellhubFilesConfirmFileActionFragmentSubcomponentFactory implements FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent create(
        AssetWellhubFilesConfirmFileActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerTornebexComponent.AssetWellhubFilesConfirmFileActionFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The confirm-file-action subcomponent holds no state.
   */
  private final class AssetWellhubFilesConfirmFileActionFragmentSubcomponentImpl implements FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent {
    private AssetWellhubFilesConfirmFileActionFragmentSubcomponentImpl(AssetWellhubFilesConfirmFileActionFragment fragment) {

    }

    // Nothing to inject into this fragment.
    @Override
    public void inject(AssetWellhubFilesConfirmFileActionFragment fragment) {
    }
  }

  /**
   * Null check, then a new subcomponent that injects nothing.
   */
  private final class AssetWellhubFileActionsFragmentSubcomponentFactory implements FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent create(
        AssetWellhubFileActionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerTornebexComponent.AssetWellhubFileActionsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The file-actions subcomponent holds no state.
   */
  private final class AssetWellhubFileActionsFragmentSubcomponentImpl implements FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent {
    private AssetWellhubFileActionsFragmentSubcomponentImpl(AssetWellhubFileActionsFragment fragment) {

    }

    // Nothing to inject into this fragment.
    @Override
    public void inject(AssetWellhubFileActionsFragment fragment) {
    }
  }

  /**
   * Null check, then a new files-fragment subcomponent.
   */
  private final class AssetWellhubFilesFragmentSubcomponentFactory implements FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent create(
        AssetWellhubFilesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerTornebexComponent.AssetWellhubFilesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Unlike most subcomponents, this one builds a view model inside itself rather than through an
   * outer helper.
   */
  private final class AssetWellhubFilesFragmentSubcomponentImpl implements FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent {
    /**
     * No-argument construction, then the API manager is set by field injection; each call gives a
     * new object.
     */
    private AssetWellhubFilesViewModel assetWellhubFilesViewModel() {
      return injectAssetWellhubFilesViewModel(AssetWellhubFilesViewModel_Factory.newInstance());
    }

    /**
     * The view model's constructor runs before this field is set.
     */
    private AssetWellhubFilesViewModel injectAssetWellhubFilesViewModel(AssetWellhubFilesViewModel model) {
      AssetWellhubFilesViewModel_MembersInjector.injectApiManager(model, DaggerTornebexComponent.this.provideApiManagerProvider.get());
      return model;
    }

    /**
     * The base fields come first, then the view model made just for this fragment.
     */
    private AssetWellhubFilesFragment injectAssetWellhubFilesFragment(AssetWellhubFilesFragment fragment) {
      AnalyticsFragment_MembersInjector.injectAnalyticsService(fragment, DaggerTornebexComponent.this.provideAnalyticsServiceProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, DaggerTornebexComponent.this.viewModelProviderFactoryProvider.get());
      // Each injection creates its own AssetWellhubFilesViewModel instance.
      AssetWellhubFilesFragment_MembersInjector.injectViewModel(fragment, assetWellhubFilesViewModel());
      return fragment;
    }

    private AssetWellhubFilesFragmentSubcomponentImpl(AssetWellhubFilesFragment fragment) {

    }

    @Override
    public void inject(AssetWellhubFilesFragment fragment) {
      injectAssetWellhubFilesFragment(fragment);
    }
  }

  /**
   * Null check, then a new menu-fragment subcomponent.
   */
  private final class AssetWellhubMenuFragmentSubcomponentFactory implements FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent create(
        AssetWellhubMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerTornebexComponent.AssetWellhubMenuFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The menu dialog gets the base dialog fields and a plain new view model.
   */
  private final class AssetWellhubMenuFragmentSubcomponentImpl implements FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent {
    /**
     * The base dialog fields are set before the view model.
     */
    private AssetWellhubMenuFragment injectAssetWellhubMenuFragment(AssetWellhubMenuFragment fragment) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, DaggerTornebexComponent.this.viewModelProviderFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectAnalyticsService(fragment, DaggerTornebexComponent.this.provideAnalyticsServiceProvider.get());
      // Built with new and given no dependencies.
      AssetWellhubMenuFragment_MembersInjector.injectViewModel(fragment, new AssetWellhubMenuViewModel());
      return fragment;
    }

    private AssetWellhubMenuFragmentSubcomponentImpl(AssetWellhubMenuFragment fragment) {

    }

    @Override
    public void inject(AssetWellhubMenuFragment fragment) {
      injectAssetWellhubMenuFragment(fragment);
    }
  }

    /**
     * Null check, then a new what's-new subcomponent.
     */
    private final class WhatsNewFragmentSubcomponentFactory implements FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent create(WhatsNewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WhatsNewFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The what's-new subcomponent sets one field.
     */
    private final class WhatsNewFragmentSubcomponentImpl implements FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent {
        private WhatsNewFragmentSubcomponentImpl(WhatsNewFragment fragment) {
        }


        @Override
        public void inject(WhatsNewFragment whatsNewFragment) {
            injectWhatsNewFragment(whatsNewFragment);
        }

        /**
         * Only analytics is set; no Android injector is provided to this fragment.
         */
        private WhatsNewFragment injectWhatsNewFragment(WhatsNewFragment instance) {
            WhatsNewFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new alerts-filters subcomponent.
     */
    private final class AlertsFiltersFragmentSubcomponentFactory implements FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent create(AlertsFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AlertsFiltersFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The alerts-filters dialog gets the base dialog fields plus two new view models.
     */
    private final class AlertsFiltersFragmentSubcomponentImpl implements FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent {
        private AlertsFiltersFragmentSubcomponentImpl(AlertsFiltersFragment fragment) {
        }


        @Override
        public void inject(AlertsFiltersFragment alertsFiltersFragment) {
            injectAlertsFiltersFragment(alertsFiltersFragment);
        }

        /**
         * The base dialog fields are set first, then the fragment's own.
         */
        private AlertsFiltersFragment injectAlertsFiltersFragment(AlertsFiltersFragment instance) {
            BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            // A new AlertFiltersViewModel per injection, not the map entry's instance.
            AlertsFiltersFragment_MembersInjector.injectFiltersViewModel(instance, alertFiltersViewModel());
            // A new MainViewModel, separate from the one held by the hosting activity.
            AlertsFiltersFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new datepicker subcomponent.
     */
    private final class FiltersDatepickerFragmentSubcomponentFactory implements FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent create(FiltersDatepickerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FiltersDatepickerFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The datepicker subcomponent sets two fields declared on the fragment itself.
     */
    private final class FiltersDatepickerFragmentSubcomponentImpl implements FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent {
        private FiltersDatepickerFragmentSubcomponentImpl(FiltersDatepickerFragment fragment) {
        }


        @Override
        public void inject(FiltersDatepickerFragment fragment) {
            injectFiltersDatepickerFragment(fragment);
        }

        /**
         * The MainViewModel is set before the Android injector; both are fragment-declared fields.
         */
        private FiltersDatepickerFragment injectFiltersDatepickerFragment(FiltersDatepickerFragment instance) {
            FiltersDatepickerFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            FiltersDatepickerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Null check, then a new user-search filter subcomponent.
     */
    private final class FiltersSearchUsersFragmentSubcomponentFactory implements FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent create(FiltersSearchUsersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FiltersSearchUsersFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The user-search filter subcomponent uses no base-class injector.
     */
    private final class FiltersSearchUsersFragmentSubcomponentImpl implements FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent {
        private FiltersSearchUsersFragmentSubcomponentImpl(FiltersSearchUsersFragment fragment) {
        }


        @Override
        public void inject(FiltersSearchUsersFragment searchUsersFragment) {
            injectFiltersSearchUsersFragment(searchUsersFragment);
        }

        /**
         * The MainViewModel is new, while the API service and login repository are scoped; the
         * Android injector comes last.
         */
        private FiltersSearchUsersFragment injectFiltersSearchUsersFragment(FiltersSearchUsersFragment instance) {
            FiltersSearchUsersFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            FiltersSearchUsersFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
            FiltersSearchUsersFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            FiltersSearchUsersFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Null check, then a new asset-search filter subcomponent.
     */
    private final class FiltersSearchAssetFragmentSubcomponentFactory implements FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent create(FiltersSearchAssetFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FiltersSearchAssetFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The asset-search filter subcomponent uses no base-class injector.
     */
    private final class FiltersSearchAssetFragmentSubcomponentImpl implements FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent {
        private FiltersSearchAssetFragmentSubcomponentImpl(FiltersSearchAssetFragment fragment) {
        }


        @Override
        public void inject(FiltersSearchAssetFragment fragment) {
            injectFiltersSearchAssetFragment(fragment);
        }

        /**
         * Sets a new MainViewModel, the scoped assets repository and the Android injector.
         */
        private FiltersSearchAssetFragment injectFiltersSearchAssetFragment(FiltersSearchAssetFragment instance) {
            FiltersSearchAssetFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            FiltersSearchAssetFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
            FiltersSearchAssetFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * The notifications-filters dialog subcomponent; its factory appears further down.
     */
    private final class NotificationsFiltersFragmentSubcomponentImpl implements FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent {
        private NotificationsFiltersFragmentSubcomponentImpl(NotificationsFiltersFragment fragment) {


        }

        @Override
        public void inject(NotificationsFiltersFragment fragment) {
            injectNotificationsFiltersFragment(fragment);
        }

        /**
         * The base dialog fields come first, then a new filters view model and a new
         * MainViewModel.
         */
        private NotificationsFiltersFragment injectNotificationsFiltersFragment(NotificationsFiltersFragment instance) {
            BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            NotificationsFiltersFragment_MembersInjector.injectFiltersViewModel(instance, notificationsFiltersViewModel());
            NotificationsFiltersFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new assets-root subcomponent.
     */
    private final class AssetsRootFragmentSubcomponentFactory implements FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent create(AssetsRootFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AssetsRootFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The assets-root subcomponent sets the base fields and a plain view model.
     */
    private final class AssetsRootFragmentSubcomponentImpl implements FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent {
        private AssetsRootFragmentSubcomponentImpl(AssetsRootFragment fragment) {
        }


        @Override
        public void inject(AssetsRootFragment assetsRootFragment) {
            injectAssetsRootFragment(assetsRootFragment);
        }

        /**
         * The analytics and base fragment fields are set before the view model.
         */
        private AssetsRootFragment injectAssetsRootFragment(AssetsRootFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            // Built with new on each injection, without the view model factory.
            AssetsRootFragment_MembersInjector.injectAssetsRootViewModel(instance, new AssetsRootViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new assets-map-root subcomponent.
     */
    private final class AssetsMapRootFragmentSubcomponentFactory implements FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent create(AssetsMapRootFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AssetsMapRootFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The assets-map-root subcomponent gets two new view models on top of the base fields.
     */
    private final class AssetsMapRootFragmentSubcomponentImpl implements FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent {
        private AssetsMapRootFragmentSubcomponentImpl(AssetsMapRootFragment fragment) {
        }


        @Override
        public void inject(AssetsMapRootFragment assetsMapRootFragment) {
            injectAssetsMapRootFragment(assetsMapRootFragment);
        }

        /**
         * The base fields first; both view models are created fresh below.
         */
        private AssetsMapRootFragment injectAssetsMapRootFragment(AssetsMapRootFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            // The MainViewModel is set before AssetsMapRootViewModel.
            AssetsMapRootFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            AssetsMapRootFragment_MembersInjector.injectAssetsMapRootViewModel(instance, assetsMapRootViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new widget asset picker subcomponent.
     */
    private final class WidgetAssetPickerFragmentSubcomponentFactory implements FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent create(WidgetAssetPickerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WidgetAssetPickerFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The widget asset picker subcomponent sets two scoped fields.
     */
    private final class WidgetAssetPickerFragmentSubcomponentImpl implements FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent {
        private WidgetAssetPickerFragmentSubcomponentImpl(WidgetAssetPickerFragment fragment) {
        }


        @Override
        public void inject(WidgetAssetPickerFragment widgetAssetPickerFragment) {
            injectWidgetAssetPickerFragment(widgetAssetPickerFragment);
        }

        /**
         * Login repository then API service; no Android injector is set.
         */
        private WidgetAssetPickerFragment injectWidgetAssetPickerFragment(WidgetAssetPickerFragment instance) {
            WidgetAssetPickerFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            WidgetAssetPickerFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new completions asset picker subcomponent.
     */
    private final class WidgetCompletionsAssetPickerFragmentSubcomponentFactory implements FragmentBuilder_WidgetCompletionsAssetPickerFragment.WidgetCompletionsAssetPickerFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_WidgetCompletionsAssetPickerFragment.WidgetCompletionsAssetPickerFragmentSubcomponent create(WidgetCompletionsAssetPickerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WidgetCompletionsAssetPickerFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The completions asset picker subcomponent mirrors the plain widget picker.
     */
    private final class WidgetCompletionsAssetPickerFragmentSubcomponentImpl implements FragmentBuilder_WidgetCompletionsAssetPickerFragment.WidgetCompletionsAssetPickerFragmentSubcomponent {
        private WidgetCompletionsAssetPickerFragmentSubcomponentImpl(WidgetCompletionsAssetPickerFragment fragment) {
        }

        @Override
        public void inject(WidgetCompletionsAssetPickerFragment widgetCompletionsAssetPickerFragment) {
            injectWidgetCompletionsAssetPickerFragment(widgetCompletionsAssetPickerFragment);
        }

        /**
         * Login repository then API service, both scoped.
         */
        private WidgetCompletionsAssetPickerFragment injectWidgetCompletionsAssetPickerFragment(WidgetCompletionsAssetPickerFragment instance) {
            WidgetCompletionsAssetPickerFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            WidgetCompletionsAssetPickerFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new assets-map web subcomponent.
     */
    private final class AssetsMapWebFragmentSubcomponentFactory implements FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent create(AssetsMapWebFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AssetsMapWebFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The assets-map web subcomponent uses the common web-fragment wiring.
     */
    private final class AssetsMapWebFragmentSubcomponentImpl implements FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent {
        private AssetsMapWebFragmentSubcomponentImpl(AssetsMapWebFragment fragment) {
        }

        @Override
        public void inject(AssetsMapWebFragment assetsMapWebFragment) {
            injectAssetsMapWebFragment(assetsMapWebFragment);
        }

        /**
         * Each call is a BaseWebFragment members-injector call, so this fragment goes through that
         * injector; only the MainViewModel is new.
         */
        private AssetsMapWebFragment injectAssetsMapWebFragment(AssetsMapWebFragment instance) {
            BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
            BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
            BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new notifications-filters subcomponent.
     */
    private final class NotificationsFiltersFragmentSubcomponentFactory implements FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent create(NotificationsFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationsFiltersFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The feed-filters dialog subcomponent; its factory follows below.
     */
    private final class FeedFiltersFragmentSubcomponentImpl implements FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent {
        private FeedFiltersFragmentSubcomponentImpl(FeedFiltersFragment fragment) {


        }

        @Override
        public void inject(FeedFiltersFragment fragment) {
            injectFeedFiltersFragment(fragment);
        }

        /**
         * The base dialog fields are set, then a new FeedFiltersViewModel and a new MainViewModel.
         */
        private FeedFiltersFragment injectFeedFiltersFragment(FeedFiltersFragment instance) {
            BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            FeedFiltersFragment_MembersInjector.injectFiltersViewModel(instance, feedFiltersViewModel());
            FeedFiltersFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new feed-filters subcomponent.
     */
    private final class FeedFiltersFragmentSubcomponentFactory implements FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent create(FeedFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedFiltersFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The feed post web subcomponent uses the common web-fragment wiring.
     */
    private final class FeedPostWebFragmentSubcomponentImpl implements FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent {
        private FeedPostWebFragmentSubcomponentImpl(FeedPostWebFragment fragment) {


        }

        @Override
        public void inject(FeedPostWebFragment fragment) {
            injectFeedPostWebFragment(fragment);
        }

        /**
         * Login repository, API manager, a new MainViewModel, the Android injector and the assets
         * repository, in that order.
         */
        private FeedPostWebFragment injectFeedPostWebFragment(FeedPostWebFragment instance) {
            BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
            BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
            BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new feed post web subcomponent.
     */
    private final class FeedPostWebFragmentSubcomponentFactory implements FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent create(FeedPostWebFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedPostWebFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The pad view subcomponent gets base fields, a new MainViewModel and a plain PadViewModel.
     */
    private final class PadViewFragmentSubcomponentImpl implements FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent {
        private PadViewFragmentSubcomponentImpl(PadViewFragment fragment) {


        }

        @Override
        public void inject(PadViewFragment fragment) {
            injectPadViewFragment(fragment);
        }

        /**
         * The analytics and base fragment fields are set before the two view models.
         */
        private PadViewFragment injectPadViewFragment(PadViewFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            PadViewFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            // Built with new, separate from the map's PadViewModel binding.
            PadViewFragment_MembersInjector.injectPadViewModel(instance, new PadViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new pad view subcomponent.
     */
    private final class PadViewFragmentSubcomponentFactory implements FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent create(PadViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PadViewFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The chat subcomponent gets base fields and two new view models.
     */
    private final class ChatFragmentSubcomponentImpl implements FragmentBuilder_ChatFragment.ChatFragmentSubcomponent {
        private ChatFragmentSubcomponentImpl(ChatFragment fragment) {


        }

        @Override
        public void inject(ChatFragment fragment) {
            injectChatFragment(fragment);
        }

        /**
         * The ChatViewModel comes before MainViewModel, and both are new for this fragment.
         */
        private ChatFragment injectChatFragment(ChatFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            ChatFragment_MembersInjector.injectChatViewModel(instance, chatViewModel());
            ChatFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new chat subcomponent.
     */
    private final class ChatFragmentSubcomponentFactory implements FragmentBuilder_ChatFragment.ChatFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChatFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The user search subcomponent gets base fields and two new view models.
     */
    private final class UserSearchFragmentSubcomponentImpl implements FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent {
        private UserSearchFragmentSubcomponentImpl(UserSearchFragment fragment) {


        }

        @Override
        public void inject(UserSearchFragment fragment) {
            injectUserSearchFragment(fragment);
        }

        /**
         * A new UserSearchViewModel, then a new MainViewModel.
         */
        private UserSearchFragment injectUserSearchFragment(UserSearchFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            UserSearchFragment_MembersInjector.injectUserSearchViewModel(instance, userSearchViewModel());
            UserSearchFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new user search subcomponent.
     */
    private final class UserSearchFragmentSubcomponentFactory implements FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent create(UserSearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserSearchFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The channels list subcomponent gets base fields and two new view models.
     */
    private final class ChannelsListFragmentSubcomponentImpl implements FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent {
        private ChannelsListFragmentSubcomponentImpl(ChannelsListFragment fragment) {


        }

        @Override
        public void inject(ChannelsListFragment fragment) {
            injectChannelsListFragment(fragment);
        }

        /**
         * A new ChannelsListViewModel, then a new MainViewModel, after the base fields.
         */
        private ChannelsListFragment injectChannelsListFragment(ChannelsListFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            ChannelsListFragment_MembersInjector.injectChannelsListViewModel(instance, channelsListViewModel());
            ChannelsListFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new channels list subcomponent.
     */
    private final class ChannelsListFragmentSubcomponentFactory implements FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent create(ChannelsListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChannelsListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The alerts root subcomponent holds no state.
     */
    private final class AlertsRootFragmentSubcomponentImpl implements FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent {
        private AlertsRootFragmentSubcomponentImpl(AlertsRootFragment fragment) {


        }

        /**
         * Leaves the fragment unchanged; the class only needs a map entry for dispatch.
         */
        @Override
        public void inject(AlertsRootFragment fragment) {
        }
    }

    /**
     * Null check, then a new alerts root subcomponent.
     */
    private final class AlertsRootFragmentSubcomponentFactory implements FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent create(AlertsRootFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AlertsRootFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The posting search subcomponent uses no base-class injector.
     */
    private final class FeedPostingSearchFragmentSubcomponentImpl implements FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent {
        private FeedPostingSearchFragmentSubcomponentImpl(FeedPostingSearchFragment fragment) {


        }

        @Override
        public void inject(FeedPostingSearchFragment fragment) {
            injectFeedPostingSearchFragment(fragment);
        }

        /**
         * A new MainViewModel, the scoped assets repository and the Android injector.
         */
        private FeedPostingSearchFragment injectFeedPostingSearchFragment(FeedPostingSearchFragment instance) {
            FeedPostingSearchFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            FeedPostingSearchFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
            FeedPostingSearchFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Null check, then a new posting search subcomponent.
     */
    private final class FeedPostingSearchFragmentSubcomponentFactory implements FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent create(FeedPostingSearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedPostingSearchFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The feed posting dialog subcomponent.
     */
    private final class FeedPostingFragmentSubcomponentImpl implements FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent {
        private FeedPostingFragmentSubcomponentImpl(FeedPostingFragment fragment) {


        }

        @Override
        public void inject(FeedPostingFragment fragment) {
            injectFeedPostingFragment(fragment);
        }

        /**
         * The base dialog fields come first, then two new view models and the scoped API manager.
         */
        private FeedPostingFragment injectFeedPostingFragment(FeedPostingFragment instance) {
            BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            FeedPostingFragment_MembersInjector.injectPostingViewModel(instance, postingViewModel());
            FeedPostingFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            // The same API manager the application and other screens hold.
            FeedPostingFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new feed posting subcomponent.
     */
    private final class FeedPostingFragmentSubcomponentFactory implements FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent create(FeedPostingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedPostingFragmentSubcomponentImpl(fragment);
        }
    }

  /**
   * The dashboards web subcomponent uses the common web-fragment wiring.
   */
  private final class DashboardsWebFragmentSubcomponentImpl implements FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent {
    private DashboardsWebFragmentSubcomponentImpl(DashboardsWebFragment instance) {
    }

    @Override
    public void inject(DashboardsWebFragment fragment) {
      injectDashboardsWebFragment(fragment);
    }

    /**
     * Only the MainViewModel among these five fields is new; the rest are scoped.
     */
    private DashboardsWebFragment injectDashboardsWebFragment(DashboardsWebFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new dashboards web subcomponent.
   */
  private final class DashboardsWebFragmentSubcomponentFactory implements FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent create(
        DashboardsWebFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DashboardsWebFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Null check, then a new asset details web subcomponent.
   */
  private final class AssetDetailsWebFragmentSubcomponentFactory implements FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent create(
        AssetDetailsWebFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AssetDetailsWebFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The asset details web subcomponent uses the common web-fragment wiring.
   */
  private final class AssetDetailsWebFragmentSubcomponentImpl implements FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent {
    private AssetDetailsWebFragmentSubcomponentImpl(AssetDetailsWebFragment instance) {
    }

    @Override
    public void inject(AssetDetailsWebFragment fragment) {
      injectAssetDetailsWebFragment(fragment);
    }

    /**
     * Five BaseWebFragment fields, with a new MainViewModel in the middle.
     */
    private AssetDetailsWebFragment injectAssetDetailsWebFragment(AssetDetailsWebFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new asset details subcomponent.
   */
  private final class AssetDetailsFragmentSubcomponentFactory implements FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent create(
        AssetDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AssetDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The asset details subcomponent gets base fields and two new view models.
   */
  private final class AssetDetailsFragmentSubcomponentImpl implements FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent {
    private AssetDetailsFragmentSubcomponentImpl(AssetDetailsFragment instance) {
    }

    @Override
    public void inject(AssetDetailsFragment fragment) {
      injectAssetDetailsFragment(fragment);
    }

    /**
     * The MainViewModel is set before AssetDetailsViewModel.
     */
    private AssetDetailsFragment injectAssetDetailsFragment(AssetDetailsFragment instance) {
      AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      AssetDetailsFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
      AssetDetailsFragment_MembersInjector.injectAssetDetailsViewModel(instance, assetDetailsViewModel());
      return instance;
    }
  }

  /**
   * Null check, then a new assets list subcomponent.
   */
  private final class AssetsFragmentNewSubcomponentFactory implements FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent create(
        AssetsFragmentNew instance) {
      Preconditions.checkNotNull(instance);
      return new AssetsFragmentNewSubcomponentImpl(instance);
    }
  }

  /**
   * The assets list subcomponent gets base fields, two new view models and the API manager.
   */
  private final class AssetsFragmentNewSubcomponentImpl implements FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent {
    private AssetsFragmentNewSubcomponentImpl(AssetsFragmentNew instance) {
    }

    @Override
    public void inject(AssetsFragmentNew fragment) {
      injectAssetsFragmentNew(fragment);
    }

    /**
     * AssetsViewModel first, then MainViewModel, then the scoped API manager.
     */
    private AssetsFragmentNew injectAssetsFragmentNew(AssetsFragmentNew instance) {
      AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      AssetsFragmentNew_MembersInjector.injectAssetsViewModel(instance, assetsViewModel());
      AssetsFragmentNew_MembersInjector.injectMainViewModel(instance, mainViewModel());
      AssetsFragmentNew_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new alert definitions subcomponent.
   */
  private final class AlertDefinitionsFragmentSubcomponentFactory implements FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent create(
        AlertDefinitionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlertDefinitionsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The alert definitions subcomponent uses the common web-fragment wiring.
   */
  private final class AlertDefinitionsFragmentSubcomponentImpl implements FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent {
    private AlertDefinitionsFragmentSubcomponentImpl(AlertDefinitionsFragment instance) {
    }

    @Override
    public void inject(AlertDefinitionsFragment fragment) {
      injectAlertDefinitionsFragment(fragment);
    }

    /**
     * Only the MainViewModel is created per injection; the other four fields are scoped.
     */
    private AlertDefinitionsFragment injectAlertDefinitionsFragment(
        AlertDefinitionsFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new alert details subcomponent.
   */
  private final class AlertDetailsFragmentSubcomponentFactory implements FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent create(
        AlertDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlertDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The alert details subcomponent uses the web wiring plus two fields of its own.
   */
  private final class AlertDetailsFragmentSubcomponentImpl implements FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent {
    private AlertDetailsFragmentSubcomponentImpl(AlertDetailsFragment instance) {
    }

    @Override
    public void inject(AlertDetailsFragment fragment) {
      injectAlertDetailsFragment(fragment);
    }

    /**
     * The BaseWebFragment fields are set before the AlertDetailsFragment ones.
     */
    private AlertDetailsFragment injectAlertDetailsFragment(AlertDetailsFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      // The fragment's own API service and login repository fields are both scoped; the login
      // repository is the same object set on the base field above.
      AlertDetailsFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      AlertDetailsFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new asset wellhub subcomponent.
   */
  private final class AssetWellhubFragmentSubcomponentFactory implements FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent create(
        AssetWellhubFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AssetWellhubFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The asset wellhub subcomponent uses the common web-fragment wiring.
   */
  private final class AssetWellhubFragmentSubcomponentImpl implements FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent {
    private AssetWellhubFragmentSubcomponentImpl(AssetWellhubFragment instance) {
    }

    @Override
    public void inject(AssetWellhubFragment fragment) {
      injectAssetWellhubFragment(fragment);
    }

    /**
     * Five BaseWebFragment fields; only the MainViewModel is new.
     */
    private AssetWellhubFragment injectAssetWellhubFragment(AssetWellhubFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new plain base web subcomponent.
   */
  private final class BaseWebFragmentSubcomponentFactory implements FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent create(
        BaseWebFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BaseWebFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Serves only objects whose runtime class is exactly BaseWebFragment.
   */
  private final class BaseWebFragmentSubcomponentImpl implements FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent {
    private BaseWebFragmentSubcomponentImpl(BaseWebFragment instance) {
    }

    @Override
    public void inject(BaseWebFragment fragment) {
      injectBaseWebFragment(fragment);
    }

    /**
     * The same five fields every web subclass receives, in the same order.
     */
    private BaseWebFragment injectBaseWebFragment(BaseWebFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new alerts subcomponent.
   */
  private final class AlertsFragmentSubcomponentFactory implements FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent create(AlertsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlertsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The alerts subcomponent uses the common web-fragment wiring.
   */
  private final class AlertsFragmentSubcomponentImpl implements FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent {
    private AlertsFragmentSubcomponentImpl(AlertsFragment instance) {
    }

    @Override
    public void inject(AlertsFragment fragment) {
      injectAlertsFragment(fragment);
    }

    /**
     * Five BaseWebFragment fields; only the MainViewModel is new.
     */
    private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The dashboards subcomponent gets base fields and two new view models.
   */
  private final class DashboardsFragmentSubcomponentImpl implements FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent {
    private DashboardsFragmentSubcomponentImpl(DashboardsFragment instance) {
    }

    @Override
    public void inject(DashboardsFragment fragment) {
      injectDashboardsFragment(fragment);
    }

    /**
     * A new DashboardsViewModel, then a new MainViewModel, after the base fields.
     */
    private DashboardsFragment injectDashboardsFragment(DashboardsFragment instance) {
      AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      DashboardsFragment_MembersInjector.injectDashboardsViewModel(instance, dashboardsViewModel());
      DashboardsFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
      return instance;
    }
  }

    /**
     * Null check, then a new dashboards subcomponent.
     */
    private final class DashboardsFragmentSubcomponentFactory implements FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent create(DashboardsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DashboardsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The notifications root subcomponent holds no state.
     */
    private final class NotificationsRootFragmentSubcomponentImpl implements FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent {
        private NotificationsRootFragmentSubcomponentImpl(NotificationsRootFragment fragment) {
        }

        /**
         * Leaves the fragment unchanged.
         */
        @Override
        public void inject(NotificationsRootFragment fragment) {
        }
    }

    /**
     * Null check, then a new notifications root subcomponent.
     */
    private final class NotificationsRootFragmentSubcomponentFactory implements FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent create(NotificationsRootFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationsRootFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The notifications web subcomponent uses the common web-fragment wiring.
     */
    private final class NotificationsWebFragmentSubcomponentImpl implements FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent {
        private NotificationsWebFragmentSubcomponentImpl(NotificationsWebFragment fragment) {
        }

        @Override
        public void inject(NotificationsWebFragment fragment) {
            injectNotificationsWebFragment(fragment);
        }

        /**
         * Five BaseWebFragment fields; only the MainViewModel is new.
         */
        private NotificationsWebFragment injectNotificationsWebFragment(NotificationsWebFragment instance) {
            BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
            BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
            BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new notifications web subcomponent.
     */
    private final class NotificationsWebFragmentSubcomponentFactory implements FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent create(NotificationsWebFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationsWebFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The feed subcomponent gets base fields and two new view models.
     */
    private final class FeedFragmentSubcomponentImpl implements FragmentBuilder_FeedFragment.FeedFragmentSubcomponent {
        private FeedFragmentSubcomponentImpl(FeedFragment fragment) {
        }

        @Override
        public void inject(FeedFragment fragment) {
            injectFeedFragment(fragment);
        }

        /**
         * The base fields are set before a new FeedViewModel and a new MainViewModel.
         */
        private FeedFragment injectFeedFragment(FeedFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            FeedFragment_MembersInjector.injectFeedViewModel(instance, feedViewModel());
            FeedFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new feed subcomponent.
     */
    private final class FeedFragmentSubcomponentFactory implements FragmentBuilder_FeedFragment.FeedFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedFragment.FeedFragmentSubcomponent create(FeedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The feed web subcomponent uses the common web-fragment wiring.
     */
    private final class FeedWebFragmentSubcomponentImpl implements FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent {
        private FeedWebFragmentSubcomponentImpl(FeedWebFragment fragment) {
        }

        @Override
        public void inject(FeedWebFragment fragment) {
            injectFeedWebFragment(fragment);
        }

        /**
         * Five BaseWebFragment fields; only the MainViewModel is new.
         */
        private FeedWebFragment injectFeedWebFragment(FeedWebFragment instance) {
            BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
            BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
            BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new feed web subcomponent.
     */
    private final class FeedWebFragmentSubcomponentFactory implements FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent create(FeedWebFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedWebFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The accept-terms subcomponent sets fields declared on the fragment itself.
     */
    private final class AcceptTermsFragmentSubcomponentImpl implements FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent {
        private AcceptTermsFragmentSubcomponentImpl(AcceptTermsFragment fragment) {
        }

        @Override
        public void inject(AcceptTermsFragment fragment) {
            injectAcceptTermsFragment(fragment);
        }

        /**
         * API service, a new MainViewModel, the Android injector, then the login repository.
         */
        private AcceptTermsFragment injectAcceptTermsFragment(AcceptTermsFragment instance) {
            AcceptTermsFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
            AcceptTermsFragment_MembersInjector.injectViewModel(instance, mainViewModel());
            AcceptTermsFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            AcceptTermsFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new accept-terms subcomponent.
     */
    private final class AcceptTermsFragmentSubcomponentFactory implements FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent create(AcceptTermsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcceptTermsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The push-notification settings subcomponent gets base fields plus two of its own.
     */
    private final class SettingsPushNotificationsFragmentSubcomponentImpl implements FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent {
        private SettingsPushNotificationsFragmentSubcomponentImpl(SettingsPushNotificationsFragment fragment) {
        }

        @Override
        public void inject(SettingsPushNotificationsFragment fragment) {
            injectSettingsPushNotificationsFragment(fragment);
        }

        /**
         * The base fields come first, then the API manager and a plain view model.
         */
        private SettingsPushNotificationsFragment injectSettingsPushNotificationsFragment(SettingsPushNotificationsFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            SettingsPushNotificationsFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
            // Built with new, apart from the SettingsViewModel entry in the view model map.
            SettingsPushNotificationsFragment_MembersInjector.injectViewModel(instance, new SettingsViewModel());
            return instance;
        }
    }

    /**
     * Null check, then a new push settings subcomponent.
     */
    private final class SettingsPushNotificationsFragmentSubcomponentFactory implements FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent create(SettingsPushNotificationsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsPushNotificationsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The forgot-password subcomponent hands out a scoped view model.
     */
    private final class ForgotPasswordFragmentSubcomponentImpl implements FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
        private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment fragment) {
        }

        @Override
        public void inject(ForgotPasswordFragment fragment) {
            injectForgotPasswordFragment(fragment);
        }

        /**
         * The base fields first; the view model comes from a DoubleCheck provider.
         */
        private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            // Returns the same instance for every ForgotPasswordFragment the component injects.
            ForgotPasswordFragment_MembersInjector.injectViewModel(instance, forgotPasswordViewModelProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new forgot-password subcomponent.
     */
    private final class ForgotPasswordFragmentSubcomponentFactory implements FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ForgotPasswordFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The SSO login fragment subcomponent shares its view model with SSOLoginActivity.
     */
    private final class SSOLoginFragmentSubcomponentImpl implements FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent {
        private SSOLoginFragmentSubcomponentImpl(SSOLoginFragment fragment) {
        }

        @Override
        public void inject(SSOLoginFragment fragment) {
            injectSSOLoginFragment(fragment);
        }

        /**
         * The base fields first, then the scoped SSO view model.
         */
        private SSOLoginFragment injectSSOLoginFragment(SSOLoginFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            // The same object SSOLoginActivity received.
            SSOLoginFragment_MembersInjector.injectViewModel(instance, sSOLoginViewModelProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new SSO login fragment subcomponent.
     */
    private final class SSOLoginFragmentSubcomponentFactory implements FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent create(SSOLoginFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SSOLoginFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The sign-in subcomponent hands out the scoped SignInViewModel.
     */
    private final class SignInFragmentSubcomponentImpl implements FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent {
        private SignInFragmentSubcomponentImpl(SignInFragment fragment) {
        }

        @Override
        public void inject(SignInFragment fragment) {
            injectSignInFragment(fragment);
        }

        /**
         * The analytics and base fragment fields are set before the view model.
         */
        private SignInFragment injectSignInFragment(SignInFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            // The same SignInViewModel on every injection for the component's life.
            SignInFragment_MembersInjector.injectViewModel(instance, signInViewModelProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new sign-in subcomponent.
     */
    private final class SignInFragmentSubcomponentFactory implements FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent create(SignInFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SignInFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The check-login-options subcomponent hands out a scoped view model.
     */
    private final class CheckLoginOptionsFragmentSubcomponentImpl implements FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent {
        private CheckLoginOptionsFragmentSubcomponentImpl(CheckLoginOptionsFragment fragment) {
        }

        @Override
        public void inject(CheckLoginOptionsFragment fragment) {
            injectCheckLoginOptionsFragment(fragment);
        }

        /**
         * The base fields first, then the shared view model.
         */
        private CheckLoginOptionsFragment injectCheckLoginOptionsFragment(CheckLoginOptionsFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            // The same CheckLoginOptionsViewModel on every injection.
            CheckLoginOptionsFragment_MembersInjector.injectViewModel(instance, checkLoginOptionsViewModelProvider.get());
            return instance;
        }
    }

    /**
     * Null check, then a new check-login-options subcomponent.
     */
    private final class CheckLoginOptionsFragmentSubcomponentFactory implements FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent create(CheckLoginOptionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckLoginOptionsFragmentSubcomponentImpl(fragment);
        }
    }
}
