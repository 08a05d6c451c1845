/*
 * Declares, for Dagger's Android extension, which fragment classes can have their fields injected
 * and which module each fragment's injector installs. For each abstract method, Dagger's processor
 * generates a module named FragmentBuilder_ plus the capitalized method name. That module holds a
 * subcomponent installing the listed module, and a binding that puts the subcomponent's factory
 * into a map keyed by the fragment class. At runtime the dispatching injector looks up the
 * fragment's class in that map, creates a fresh subcomponent through the factory and injects the
 * fragment. The methods are never called; only their return types and annotations matter, and
 * their order has no effect.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.LoginActivityModule;
import com.tornebex.corvamobile.di.modules.MainActivityModule;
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
import com.tornebex.corvamobile.screens.main.WhatsNewFragment;
import com.tornebex.corvamobile.screens.settings.SettingsPushNotificationsFragment;
import com.tornebex.corvamobile.screens.startup.fragments.CheckLoginOptionsFragment;
import com.tornebex.corvamobile.screens.startup.fragments.ForgotPasswordFragment;
import com.tornebex.corvamobile.screens.startup.fragments.SSOLoginFragment;
import com.tornebex.corvamobile.screens.startup.fragments.SignInFragment;
import com.tornebex.corvamobile.widget.completions.fragments.WidgetCompletionsAssetPickerFragment;
import com.tornebex.corvamobile.widget.fragments.WidgetAssetPickerFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because it holds only declarations. Including this one module also brings in every
 * generated FragmentBuilder_ module, since each contributing method counts as an implicit include,
 * so registering a new fragment takes only a new method here.
 */
@dagger.Module
public abstract class FragmentBuilder {

    /**
     * The generated module is named after the method and not after the fragment:
     * acceptTermsFragment yields FragmentBuilder_AcceptTermsFragment. Renaming a method therefore
     * renames the generated class, and anything that refers to that name has to change with it.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AcceptTermsFragment acceptTermsFragment();

    /**
     * The four sign-in flow fragments install LoginActivityModule instead of MainActivityModule,
     * so their subcomponents get that module's bindings. Moving a fragment from one module to the
     * other changes what can be injected into it and can fail the build if a field's type is no
     * longer bound.
     */
    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    abstract SignInFragment contributeSignInFragment();

    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    abstract ForgotPasswordFragment contributeForgotPasswordFragment();

    /**
     * The method name and the fragment class differ here, so the generated module is
     * FragmentBuilder_ContributeLoginFragment and not one named after CheckLoginOptionsFragment.
     */
    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    abstract CheckLoginOptionsFragment contributeLoginFragment();

    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    abstract SSOLoginFragment contributeSSOLoginFragment();

    /**
     * Each fragment type may appear in only one method. A second method returning the same type
     * would add a duplicate key to the injector factory map, and Dagger rejects that at compile
     * time.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract FeedFragment feedFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract WhatsNewFragment whatsNewFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract FeedFiltersFragment feedFiltersFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract FiltersSearchUsersFragment feedSearchUsersFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract FiltersSearchAssetFragment feedFiltersSearchAssetFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract FiltersDatepickerFragment feedFiltersDatepickerFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract FeedWebFragment feedWebFragment();

    /**
     * The map is keyed by the exact runtime class, so this entry serves only instances whose class
     * is BaseWebFragment itself. An instance of any subclass is looked up under its own class and
     * needs its own method here.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract BaseWebFragment baseWebFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract NotificationsRootFragment notificationFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract NotificationsWebFragment notificationsWebFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract NotificationsFiltersFragment notificationFiltersFragment();

    /**
     * Every subcomponent from this module on gets its bindings from MainActivityModule and from
     * the enclosing component that includes FragmentBuilder. Each injection builds a new
     * subcomponent, so scoped bindings inside it are not shared between fragment instances.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract ChatFragment chatFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract UserSearchFragment userListFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract ChannelsListFragment channelListFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract DashboardsFragment dashboardsFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract DashboardsWebFragment dashboardsWebFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AlertsRootFragment alertsRootFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AlertsFragment alertsFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AlertsFiltersFragment alertsFiltersFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AlertDetailsFragment alertDetailsFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AlertDefinitionsFragment alertDefinitionsFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetDetailsFragment assetDetailsFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetDetailsWebFragment assetDetailsWebFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract FeedPostingFragment feedPostingFragment();

    /**
     * The generated module is FragmentBuilder_FeedPostingSearchRigFragment, taken from this method
     * name and not from the returned FeedPostingSearchFragment.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract FeedPostingSearchFragment feedPostingSearchRigFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract PadViewFragment padViewFragment();

    /**
     * Produces FragmentBuilder_ActivityPostFragment. That module's subcomponent and map key both
     * refer to FeedPostWebFragment, so only the class name comes from the method.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract FeedPostWebFragment activityPostFragment();

    /**
     * The returned type decides which fragment gets injected. Changing the return type while
     * keeping the method name would leave FragmentBuilder_ContributeSettingsFragment registering a
     * different fragment.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract SettingsPushNotificationsFragment contributeSettingsFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetsFragmentNew assetsFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetsMapRootFragment assetsMapRootFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetsMapWebFragment assetsMapWebFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetsRootFragment assetsRootFragment();

    /**
     * The wellhub fragments each have their own method because map lookup does not follow class
     * hierarchy or package. Leaving one out causes a lookup failure at runtime, when that fragment
     * asks to be injected, and not at build time.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetWellhubFragment assetWellhubFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetWellhubFilesFragment assetWellhubFilesFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetWellhubFileActionsFragment assetWellhubFileActionsFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetWellhubFilesConfirmFileActionFragment assetWellhubFilesConfirmFileActionFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract AssetWellhubMenuFragment assetWellhubMenuFragment();

    /**
     * The widget asset pickers install MainActivityModule like the main screens, so they see the
     * same bindings as the other main fragments.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract WidgetAssetPickerFragment widgetAssetPickerFragment();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract WidgetCompletionsAssetPickerFragment widgetCompletionsAssetPickerFragment();

    /**
     * New fragments that need injection are added after this pattern. The generated module names
     * must not clash, so a method name already in use cannot be reused for another fragment.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract InsightsAppCreateInsightFragment insightsAppCreateInsightFragment();


}
