package com.tornebex.corvamobile.di;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeBigWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeMediumWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSmallWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeWidgetActivity;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AcceptTermsFragment;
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
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeLoginFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_DashboardsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_DashboardsWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedFiltersFragment;
import com.tornebex.corvamobile.di.modules.TornebexAppModule;
import com.tornebex.corvamobile.screens.alerts.AlertDefinitionsFragment;
import com.tornebex.corvamobile.screens.alerts.AlertDetailsFragment;
import com.tornebex.corvamobile.screens.alerts.AlertsFragment;
import com.tornebex.corvamobile.screens.alerts.AlertsRootFragment;
import com.tornebex.corvamobile.screens.alerts.filters.AlertsFiltersFragment;
import com.tornebex.corvamobile.screens.assets.AssetDetailsFragment;
import com.tornebex.corvamobile.screens.assets.AssetDetailsWebFragment;
import com.tornebex.corvamobile.screens.assets.AssetsFragmentNew;
import com.tornebex.corvamobile.screens.assets.AssetsRootFragment;
import com.tornebex.corvamobile.screens.assets.PadViewFragment;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootFragment;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapWebFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubMenuFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFileActionsFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesConfirmFileActionFragment;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesFragment;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListFragment;
import com.tornebex.corvamobile.screens.chat.messages.ChatFragment;
import com.tornebex.corvamobile.screens.chat.search.UserSearchFragment;
import com.tornebex.corvamobile.screens.dashboards.DashboardsFragment;
import com.tornebex.corvamobile.screens.dashboards.DashboardsWebFragment;
import com.tornebex.corvamobile.screens.feed.FeedFragment;
import com.tornebex.corvamobile.screens.feed.FeedWebFragment;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersDatepickerFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchAssetFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchUsersFragment;
import com.tornebex.corvamobile.screens.feed.notifications.FeedPostWebFragment;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersFragment;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsRootFragment;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsWebFragment;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingFragment;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingSearchFragment;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightFragment;
import com.tornebex.corvamobile.screens.main.AcceptTermsFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.main.ProfileInfoFragment;
import com.tornebex.corvamobile.screens.main.TermsAndConditionsActivity;
import com.tornebex.corvamobile.screens.main.WhatsNewFragment;
import com.tornebex.corvamobile.screens.settings.SettingsActivity;
import com.tornebex.corvamobile.screens.settings.SettingsPushNotificationsFragment;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.screens.startup.SSOLoginActivity;
import com.tornebex.corvamobile.screens.startup.SplashActivity;
import com.tornebex.corvamobile.screens.startup.fragments.CheckLoginOptionsFragment;
import com.tornebex.corvamobile.screens.startup.fragments.ForgotPasswordFragment;
import com.tornebex.corvamobile.screens.startup.fragments.SSOLoginFragment;
import com.tornebex.corvamobile.screens.startup.fragments.SignInFragment;
import com.tornebex.corvamobile.widget.LatestWorker;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBase;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBig;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityMedium;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivitySmall;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker_Module_Worker;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBase;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBig;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityMedium;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivitySmall;
import com.tornebex.corvamobile.widget.completions.fragments.WidgetCompletionsAssetPickerFragment;
import com.tornebex.corvamobile.widget.fragments.WidgetAssetPickerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerTornebexComponent implements TornebexComponent {
  /**
   * Each field below holds the provider for one subcomponent Factory, keyed in the injector map by
   * one fragment, activity or worker class. A field added here has no effect until it is both
   * assigned in initialize and put into the map built below.
   */
  private Provider<FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent.Factory> acceptTermsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent.Factory> alertDefinitionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent.Factory> alertDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent.Factory> alertsFiltersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent.Factory> alertsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent.Factory> alertsRootFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent.Factory> assetDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent.Factory> assetDetailsWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent.Factory> assetWellhubFileActionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent.Factory> assetWellhubFilesConfirmFileActionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent.Factory> assetWellhubFilesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent.Factory> assetWellhubFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent.Factory> assetWellhubMenuFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent.Factory> assetsFragmentNewSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent.Factory> assetsMapRootFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent.Factory> assetsMapWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent.Factory> assetsRootFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent.Factory> baseWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent.Factory> channelsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent.Factory> checkLoginOptionsFragmentSubcomponentFactoryProvider;

  /**
   * Background workers are registered in the same map as fragments and activities. They are looked
   * up by class in the same way.
   */
  private Provider<CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent.Factory> completionsWidgetWorkerSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent.Factory> dashboardsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent.Factory> dashboardsWebFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent.Factory> feedFiltersFragmentSubcomponentFactoryProvider;

  /**
   * These four activity factories are kept separate from the matching completions widget
   * activities. Each concrete activity class gets its own map entry, even where the classes share
   * a name pattern.
   */
  private Provider<ActivityBuilder_ContributeWidgetActivity.WidgetConfigureActivityBaseSubcomponent.Factory> widgetConfigureActivityBaseSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeBigWidgetActivity.WidgetConfigureActivityBigSubcomponent.Factory> widgetConfigureActivityBigSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeMediumWidgetActivity.WidgetConfigureActivityMediumSubcomponent.Factory> widgetConfigureActivityMediumSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSmallWidgetActivity.WidgetConfigureActivitySmallSubcomponent.Factory> widgetConfigureActivitySmallSubcomponentFactoryProvider;

  /**
   * The constructor is private, so Factory.create is the only way to get an instance. initialize
   * runs here, before the instance is returned, so the provider fields are set before any method
   * can read them.
   */
  private DaggerTornebexComponent(TornebexAppModule tornebexAppModuleParam,
      TornebexApplication applicationParam) {
    initialize(tornebexAppModuleParam, applicationParam);
  }

  /**
   * Each call returns a new Factory, which holds no state of its own.
   */
  public static TornebexComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Builds a new read-only map on every call, so nothing outside this class can add an injector
   * for an unlisted class. It reads the provider fields, so it must not run before initialize has
   * assigned them.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The 62 passed to newMapBuilder is the number of put calls below and only sizes the map up
    // front. Change it when an entry is added or removed, or the map starts at the wrong size.
    // Lookups key on the exact class. A subclass of a listed fragment, activity or worker needs
    // its own entry; its parent's entry does not cover it.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(62).put(CheckLoginOptionsFragment.class, (Provider) checkLoginOptionsFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(SSOLoginFragment.class, (Provider) sSOLoginFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(SettingsPushNotificationsFragment.class, (Provider) settingsPushNotificationsFragmentSubcomponentFactoryProvider).put(AcceptTermsFragment.class, (Provider) acceptTermsFragmentSubcomponentFactoryProvider).put(FeedWebFragment.class, (Provider) feedWebFragmentSubcomponentFactoryProvider).put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider).put(NotificationsWebFragment.class, (Provider) notificationsWebFragmentSubcomponentFactoryProvider).put(NotificationsRootFragment.class, (Provider) notificationsRootFragmentSubcomponentFactoryProvider).put(DashboardsFragment.class, (Provider) dashboardsFragmentSubcomponentFactoryProvider).put(AlertsFragment.class, (Provider) alertsFragmentSubcomponentFactoryProvider).put(BaseWebFragment.class, (Provider) baseWebFragmentSubcomponentFactoryProvider).put(AssetWellhubFragment.class, (Provider) assetWellhubFragmentSubcomponentFactoryProvider).put(AlertDetailsFragment.class, (Provider) alertDetailsFragmentSubcomponentFactoryProvider).put(AlertDefinitionsFragment.class, (Provider) alertDefinitionsFragmentSubcomponentFactoryProvider).put(AssetsFragmentNew.class, (Provider) assetsFragmentNewSubcomponentFactoryProvider).put(AssetDetailsFragment.class, (Provider) assetDetailsFragmentSubcomponentFactoryProvider).put(AssetDetailsWebFragment.class, (Provider) assetDetailsWebFragmentSubcomponentFactoryProvider).put(DashboardsWebFragment.class, (Provider) dashboardsWebFragmentSubcomponentFactoryProvider).put(FeedPostingFragment.class, (Provider) feedPostingFragmentSubcomponentFactoryProvider).put(FeedPostingSearchFragment.class, (Provider) feedPostingSearchFragmentSubcomponentFactoryProvider).put(AlertsRootFragment.class, (Provider) alertsRootFragmentSubcomponentFactoryProvider).put(ChannelsListFragment.class, (Provider) channelsListFragmentSubcomponentFactoryProvider).put(UserSearchFragment.class, (Provider) userSearchFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(PadViewFragment.class, (Provider) padViewFragmentSubcomponentFactoryProvider).put(FeedPostWebFragment.class, (Provider) feedPostWebFragmentSubcomponentFactoryProvider).put(FeedFiltersFragment.class, (Provider) feedFiltersFragmentSubcomponentFactoryProvider).put(NotificationsFiltersFragment.class, (Provider) notificationsFiltersFragmentSubcomponentFactoryProvider).put(FiltersSearchAssetFragment.class, (Provider) filtersSearchAssetFragmentSubcomponentFactoryProvider).put(FiltersSearchUsersFragment.class, (Provider) filtersSearchUsersFragmentSubcomponentFactoryProvider).put(FiltersDatepickerFragment.class, (Provider) filtersDatepickerFragmentSubcomponentFactoryProvider).put(AlertsFiltersFragment.class, (Provider) alertsFiltersFragmentSubcomponentFactoryProvider).put(WhatsNewFragment.class, (Provider) whatsNewFragmentSubcomponentFactoryProvider).put(AssetsRootFragment.class, (Provider) assetsRootFragmentSubcomponentFactoryProvider).put(AssetsMapRootFragment.class, (Provider) assetsMapRootFragmentSubcomponentFactoryProvider).put(AssetsMapWebFragment.class, (Provider) assetsMapWebFragmentSubcomponentFactoryProvider).put(WidgetAssetPickerFragment.class, (Provider) widgetAssetPickerFragmentSubcomponentFactoryProvider).put(WidgetCompletionsAssetPickerFragment.class, (Provider) widgetCompletionsAssetPickerFragmentSubcomponentFactoryProvider).put(AssetWellhubMenuFragment.class, (Provider) assetWellhubMenuFragmentSubcomponentFactoryProvider).put(AssetWellhubFilesFragment.class, (Provider) assetWellhubFilesFragmentSubcomponentFactoryProvider).put(AssetWellhubFileActionsFragment.class, (Provider) assetWellhubFileActionsFragmentSubcomponentFactoryProvider).put(AssetWellhubFilesConfirmFileActionFragment.class, (Provider) assetWellhubFilesConfirmFileActionFragmentSubcomponentFactoryProvider).put(InsightsAppCreateInsightFragment.class, (Provider) insightsAppCreateInsightFragmentSubcomponentFactoryProvider).put(LatestWorker.class, (Provider) latestWorkerSubcomponentFactoryProvider).put(CompletionsWidgetWorker.class, (Provider) completionsWidgetWorkerSubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(WidgetConfigureActivityBase.class, (Provider) widgetConfigureActivityBaseSubcomponentFactoryProvider).put(WidgetConfigureActivityBig.class, (Provider) widgetConfigureActivityBigSubcomponentFactoryProvider).put(WidgetConfigureActivityMedium.class, (Provider) widgetConfigureActivityMediumSubcomponentFactoryProvider).put(WidgetConfigureActivitySmall.class, (Provider) widgetConfigureActivitySmallSubcomponentFactoryProvider).put(WidgetCompletionsConfigureActivityBase.class, (Provider) widgetCompletionsConfigureActivityBaseSubcomponentFactoryProvider).put(WidgetCompletionsConfigureActivityBig.class, (Provider) widgetCompletionsConfigureActivityBigSubcomponentFactoryProvider).put(WidgetCompletionsConfigureActivityMedium.class, (Provider) widgetCompletionsConfigureActivityMediumSubcomponentFactoryProvider).put(WidgetCompletionsConfigureActivitySmall.class, (Provider) widgetCompletionsConfigureActivitySmallSubcomponentFactoryProvider).put(MainActivityNew.class, (Provider) mainActivityNewSubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(ProfileInfoFragment.class, (Provider) profileInfoFragmentSubcomponentFactoryProvider).put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentFactoryProvider).put(SSOLoginActivity.class, (Provider) sSOLoginActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Extends TornebexComponent.Builder, so callers only see the Builder type. Its single input is the
   * application instance.
   */
  private static final class Factory extends TornebexComponent.Builder {
    @Override
    public TornebexComponent create(TornebexApplication application) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null application. A
      // missing application is therefore reported at creation time, not later from inside some
      // injection.
      Preconditions.checkNotNull(application);
      // A fresh TornebexAppModule is always used, so callers cannot pass a module of their own. Two
      // calls give two components that share no state.
      return new DaggerTornebexComponent(new TornebexAppModule(), application);
    }
  }
}
