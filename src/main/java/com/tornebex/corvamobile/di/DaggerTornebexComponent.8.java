package com.tornebex.corvamobile.di;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ActivityPostFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AlertsRootFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ChannelListFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ChatFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_DashboardsWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedFiltersFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedPostingFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedPostingSearchRigFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_NotificationFiltersFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_PadViewFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_UserListFragment;
import com.tornebex.corvamobile.di.modules.TornebexAppModule;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.alerts.AlertsRootFragment;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.assets.PadViewFragment;
import com.tornebex.corvamobile.screens.assets.PadViewFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.PadViewModel;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseWebFragment_MembersInjector;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListFragment;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListFragment_MembersInjector;
import com.tornebex.corvamobile.screens.chat.messages.ChatFragment;
import com.tornebex.corvamobile.screens.chat.messages.ChatFragment_MembersInjector;
import com.tornebex.corvamobile.screens.chat.search.UserSearchFragment;
import com.tornebex.corvamobile.screens.chat.search.UserSearchFragment_MembersInjector;
import com.tornebex.corvamobile.screens.dashboards.DashboardsWebFragment;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersFragment;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.notifications.FeedPostWebFragment;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersFragment;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingFragment;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingSearchFragment;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingSearchFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root dependency graph for the app. Each fragment kind has a Factory that makes a per-fragment
 * Impl, and each Impl fills the fragment's fields from this component's shared providers. Impls
 * are inner, non-static classes so they can read the outer component's providers and helper
 * methods directly.
 */
public final class DaggerTornebexComponent implements TornebexComponent {
    /**
     * The provider fields are read on every inject call, so they must be assigned before the first
     * fragment is injected. Whether get() returns a shared or a fresh instance depends on how each
     * provider was built.
     */
    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<AssetsRepository> provideAssetsRepositoryProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    /**
     * Entry point that builds the component from the application object. A fresh TornebexAppModule is
     * made per component, so two create calls do not share module state.
     */
    private static final class Factory extends TornebexComponent.Builder {
        @Override
        public TornebexComponent create(TornebexApplication application) {
            // Fails fast with a NullPointerException on a null application rather than building a
            // component that breaks later on first use.
            Preconditions.checkNotNull(application);
            return new DaggerTornebexComponent(new TornebexAppModule(), application);
        }
    }

    /**
     * Per-fragment injector for NotificationsFiltersFragment. It keeps no state of its own;
     * everything comes from the enclosing component.
     */
    private final class NotificationsFiltersFragmentSubcomponentImpl implements FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent {
        /**
         * The fragment argument is not stored. Injection works only on the instance passed to
         * inject(), so one Impl could fill any NotificationsFiltersFragment.
         */
        private NotificationsFiltersFragmentSubcomponentImpl(NotificationsFiltersFragment fragment) {


        }

        @Override
        public void inject(NotificationsFiltersFragment fragment) {
            injectNotificationsFiltersFragment(fragment);
        }

        /**
         * Sets the base dialog fields first, then the screen-specific view models. The same
         * instance is returned so the call can be chained. Each get() and view-model helper call
         * runs once per injection, not once per Impl.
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
     * One Impl is created per fragment passed in; the factory holds no state and can be reused.
     */
    private final class NotificationsFiltersFragmentSubcomponentFactory implements FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent create(NotificationsFiltersFragment fragment) {
            // A null fragment is rejected here with a NullPointerException, before any Impl
            // exists.
            Preconditions.checkNotNull(fragment);
            return new NotificationsFiltersFragmentSubcomponentImpl(fragment);
        }
    }

    private final class FeedFiltersFragmentSubcomponentImpl implements FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent {
        private FeedFiltersFragmentSubcomponentImpl(FeedFiltersFragment fragment) {


        }

        @Override
        public void inject(FeedFiltersFragment fragment) {
            injectFeedFiltersFragment(fragment);
        }

        private FeedFiltersFragment injectFeedFiltersFragment(FeedFiltersFragment instance) {
            BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            FeedFiltersFragment_MembersInjector.injectFiltersViewModel(instance, feedFiltersViewModel());
            FeedFiltersFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    private final class FeedFiltersFragmentSubcomponentFactory implements FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent create(FeedFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedFiltersFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * FeedPostWebFragment uses the web-fragment base. It receives the login, API and assets
     * dependencies but no view-model factory or analytics service.
     */
    private final class FeedPostWebFragmentSubcomponentImpl implements FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent {
        private FeedPostWebFragmentSubcomponentImpl(FeedPostWebFragment fragment) {


        }

        @Override
        public void inject(FeedPostWebFragment fragment) {
            injectFeedPostWebFragment(fragment);
        }

        /**
         * The main view model reaches this fragment through the base web injector's view-model
         * slot, not a screen-specific one.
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

    private final class FeedPostWebFragmentSubcomponentFactory implements FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent create(FeedPostWebFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedPostWebFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for PadViewFragment, built on the analytics-aware fragment base.
     */
    private final class PadViewFragmentSubcomponentImpl implements FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent {
        private PadViewFragmentSubcomponentImpl(PadViewFragment fragment) {


        }

        @Override
        public void inject(PadViewFragment fragment) {
            injectPadViewFragment(fragment);
        }

        /**
         * Analytics and base fragment fields are set before the pad-specific ones. Every setter
         * runs before this method returns, so the fragment must not read these fields before
         * injection finishes.
         */
        private PadViewFragment injectPadViewFragment(PadViewFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            PadViewFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            // A new PadViewModel is built on every injection. Two PadViewFragment instances never
            // share one, and state in it does not survive re-injection.
            PadViewFragment_MembersInjector.injectPadViewModel(instance, new PadViewModel());
            return instance;
        }
    }

    private final class PadViewFragmentSubcomponentFactory implements FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent create(PadViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PadViewFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Same pattern as the other analytics-based fragments: base fields first, then the chat view
     * model and the main view model.
     */
    private final class ChatFragmentSubcomponentImpl implements FragmentBuilder_ChatFragment.ChatFragmentSubcomponent {
        private ChatFragmentSubcomponentImpl(ChatFragment fragment) {


        }

        @Override
        public void inject(ChatFragment fragment) {
            injectChatFragment(fragment);
        }

        private ChatFragment injectChatFragment(ChatFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            ChatFragment_MembersInjector.injectChatViewModel(instance, chatViewModel());
            ChatFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    private final class ChatFragmentSubcomponentFactory implements FragmentBuilder_ChatFragment.ChatFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChatFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * UserSearchFragment is registered under the UserList builder name; the factory and Impl types
     * must keep matching that builder's nested interfaces.
     */
    private final class UserSearchFragmentSubcomponentImpl implements FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent {
        private UserSearchFragmentSubcomponentImpl(UserSearchFragment fragment) {


        }

        @Override
        public void inject(UserSearchFragment fragment) {
            injectUserSearchFragment(fragment);
        }

        private UserSearchFragment injectUserSearchFragment(UserSearchFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            UserSearchFragment_MembersInjector.injectUserSearchViewModel(instance, userSearchViewModel());
            UserSearchFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    private final class UserSearchFragmentSubcomponentFactory implements FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent create(UserSearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserSearchFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ChannelsListFragmentSubcomponentImpl implements FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent {
        private ChannelsListFragmentSubcomponentImpl(ChannelsListFragment fragment) {


        }

        @Override
        public void inject(ChannelsListFragment fragment) {
            injectChannelsListFragment(fragment);
        }

        private ChannelsListFragment injectChannelsListFragment(ChannelsListFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            ChannelsListFragment_MembersInjector.injectChannelsListViewModel(instance, channelsListViewModel());
            ChannelsListFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    private final class ChannelsListFragmentSubcomponentFactory implements FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent create(ChannelsListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChannelsListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for AlertsRootFragment.
     */
    private final class AlertsRootFragmentSubcomponentImpl implements FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent {
        private AlertsRootFragmentSubcomponentImpl(AlertsRootFragment fragment) {


        }

        /**
         * Sets no fields on the fragment. Any member the fragment reads must be filled some other
         * way.
         */
        @Override
        public void inject(AlertsRootFragment fragment) {
        }
    }

    private final class AlertsRootFragmentSubcomponentFactory implements FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent create(AlertsRootFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AlertsRootFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * FeedPostingSearchFragment is registered under the SearchRig builder name; keep the nested
     * interface names in step with that builder.
     */
    private final class FeedPostingSearchFragmentSubcomponentImpl implements FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent {
        private FeedPostingSearchFragmentSubcomponentImpl(FeedPostingSearchFragment fragment) {


        }

        @Override
        public void inject(FeedPostingSearchFragment fragment) {
            injectFeedPostingSearchFragment(fragment);
        }

        /**
         * Only three members are set here. There is no analytics service and no view-model
         * factory, unlike the other non-web fragments.
         */
        private FeedPostingSearchFragment injectFeedPostingSearchFragment(FeedPostingSearchFragment instance) {
            FeedPostingSearchFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            FeedPostingSearchFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
            FeedPostingSearchFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class FeedPostingSearchFragmentSubcomponentFactory implements FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent create(FeedPostingSearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedPostingSearchFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injector for FeedPostingFragment, built on the dialog-fragment base like the two filters
     * screens.
     */
    private final class FeedPostingFragmentSubcomponentImpl implements FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent {
        private FeedPostingFragmentSubcomponentImpl(FeedPostingFragment fragment) {


        }

        @Override
        public void inject(FeedPostingFragment fragment) {
            injectFeedPostingFragment(fragment);
        }

        /**
         * Dialog base fields come first, then the posting view model, the main view model and the
         * API manager.
         */
        private FeedPostingFragment injectFeedPostingFragment(FeedPostingFragment instance) {
            BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            FeedPostingFragment_MembersInjector.injectPostingViewModel(instance, postingViewModel());
            FeedPostingFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            // This is the only dialog-based screen that also receives the API manager directly.
            FeedPostingFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
            return instance;
        }
    }

    private final class FeedPostingFragmentSubcomponentFactory implements FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent create(FeedPostingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedPostingFragmentSubcomponentImpl(fragment);
        }
    }

    private final class DashboardsWebFragmentSubcomponentImpl implements FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent {
        private DashboardsWebFragmentSubcomponentImpl(DashboardsWebFragment fragment) {


        }

        @Override
        public void inject(DashboardsWebFragment fragment) {
            injectDashboardsWebFragment(fragment);
        }
    }
}
