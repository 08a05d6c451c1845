package com.tornebex.corvamobile.di;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AlertsFiltersFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetsMapRootFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetsMapWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetsRootFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedFiltersDatepickerFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedFiltersSearchAssetFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedSearchUsersFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_NotificationFiltersFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_WhatsNewFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_WidgetAssetPickerFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_WidgetCompletionsAssetPickerFragment;
import com.tornebex.corvamobile.di.modules.TornebexAppModule;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.alerts.filters.AlertsFiltersFragment;
import com.tornebex.corvamobile.screens.alerts.filters.AlertsFiltersFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.assets.AssetsRootFragment;
import com.tornebex.corvamobile.screens.assets.AssetsRootFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.AssetsRootViewModel;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootFragment;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapWebFragment;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseWebFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.filters.FiltersDatepickerFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersDatepickerFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchAssetFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchAssetFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchUsersFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchUsersFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersFragment;
import com.tornebex.corvamobile.screens.main.WhatsNewFragment;
import com.tornebex.corvamobile.screens.main.WhatsNewFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.widget.completions.fragments.WidgetCompletionsAssetPickerFragment;
import com.tornebex.corvamobile.widget.completions.fragments.WidgetCompletionsAssetPickerFragment_MembersInjector;
import com.tornebex.corvamobile.widget.fragments.WidgetAssetPickerFragment;
import com.tornebex.corvamobile.widget.fragments.WidgetAssetPickerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the app. Each nested factory builds a per-fragment subcomponent, and every
 * subcomponent reads the providers below through its enclosing instance, so one component's
 * providers serve all fragment injections made from it.
 */
public final class DaggerTornebexComponent implements TornebexComponent {
    /**
     * A field set here is shared by every subcomponent. Each injection calls get() again, so
     * whether a fragment sees a shared or fresh object depends on the provider, not on this class.
     */
    private Provider<AssetsRepository> provideAssetsRepositoryProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    /**
     * Entry point for building the component. Only the application is supplied, and the app module
     * is always created here with its no-arg constructor.
     */
    private static final class Factory extends TornebexComponent.Builder {
        @Override
        public TornebexComponent create(TornebexApplication application) {
            // A null application fails here with a NullPointerException, before any module or
            // provider exists.
            Preconditions.checkNotNull(application);
            // A new TornebexAppModule is made on each call, so two create calls yield two independent
            // graphs.
            return new DaggerTornebexComponent(new TornebexAppModule(), application);
        }
    }

    /**
     * Each fragment type has a factory and implementation pair like this one. The factory only
     * checks its argument and builds the implementation.
     */
    private final class WhatsNewFragmentSubcomponentFactory implements FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent create(WhatsNewFragment fragment) {
            // Rejects a null fragment up front, so inject never runs on a subcomponent built for
            // null.
            Preconditions.checkNotNull(fragment);
            return new WhatsNewFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The constructor ignores its fragment argument. Fields are set only on the instance later
     * passed to inject, which may differ from the one given to the factory.
     */
    private final class WhatsNewFragmentSubcomponentImpl implements FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent {
        private WhatsNewFragmentSubcomponentImpl(WhatsNewFragment fragment) {
        }


        @Override
        public void inject(WhatsNewFragment whatsNewFragment) {
            injectWhatsNewFragment(whatsNewFragment);
        }

        /**
         * This fragment receives only the analytics service. Nothing else in it is set by this
         * path.
         */
        private WhatsNewFragment injectWhatsNewFragment(WhatsNewFragment instance) {
            WhatsNewFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            return instance;
        }
    }

    private final class AlertsFiltersFragmentSubcomponentFactory implements FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent create(AlertsFiltersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AlertsFiltersFragmentSubcomponentImpl(fragment);
        }
    }

    private final class AlertsFiltersFragmentSubcomponentImpl implements FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent {
        private AlertsFiltersFragmentSubcomponentImpl(AlertsFiltersFragment fragment) {
        }


        @Override
        public void inject(AlertsFiltersFragment alertsFiltersFragment) {
            injectAlertsFiltersFragment(alertsFiltersFragment);
        }

        /**
         * Dialog base members are set before the subclass's own view models. Keeping that order
         * means every base field is already in place when the subclass members are assigned.
         */
        private AlertsFiltersFragment injectAlertsFiltersFragment(AlertsFiltersFragment instance) {
            // A fresh dispatching injector is requested per injection, so this fragment can inject
            // its own children.
            BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            // Filter and main view models come from helper methods on the outer class, not from
            // stored providers. Each injection calls them again.
            AlertsFiltersFragment_MembersInjector.injectFiltersViewModel(instance, alertFiltersViewModel());
            AlertsFiltersFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    private final class FiltersDatepickerFragmentSubcomponentFactory implements FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent create(FiltersDatepickerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FiltersDatepickerFragmentSubcomponentImpl(fragment);
        }
    }

    private final class FiltersDatepickerFragmentSubcomponentImpl implements FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent {
        private FiltersDatepickerFragmentSubcomponentImpl(FiltersDatepickerFragment fragment) {
        }


        @Override
        public void inject(FiltersDatepickerFragment fragment) {
            injectFiltersDatepickerFragment(fragment);
        }

        /**
         * Only the main view model and a child injector are set. This fragment gets no view model
         * factory or analytics service through this path.
         */
        private FiltersDatepickerFragment injectFiltersDatepickerFragment(FiltersDatepickerFragment instance) {
            FiltersDatepickerFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            FiltersDatepickerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class FiltersSearchUsersFragmentSubcomponentFactory implements FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent create(FiltersSearchUsersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FiltersSearchUsersFragmentSubcomponentImpl(fragment);
        }
    }

    private final class FiltersSearchUsersFragmentSubcomponentImpl implements FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent {
        private FiltersSearchUsersFragmentSubcomponentImpl(FiltersSearchUsersFragment fragment) {
        }


        @Override
        public void inject(FiltersSearchUsersFragment searchUsersFragment) {
            injectFiltersSearchUsersFragment(searchUsersFragment);
        }

        /**
         * Order differs from the dialog path: the main view model comes first and the child
         * injector last. Either order leaves the same set of fields assigned once this returns.
         */
        private FiltersSearchUsersFragment injectFiltersSearchUsersFragment(FiltersSearchUsersFragment instance) {
            FiltersSearchUsersFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            FiltersSearchUsersFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
            FiltersSearchUsersFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            FiltersSearchUsersFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class FiltersSearchAssetFragmentSubcomponentFactory implements FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent create(FiltersSearchAssetFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FiltersSearchAssetFragmentSubcomponentImpl(fragment);
        }
    }

    private final class FiltersSearchAssetFragmentSubcomponentImpl implements FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent {
        private FiltersSearchAssetFragmentSubcomponentImpl(FiltersSearchAssetFragment fragment) {
        }


        @Override
        public void inject(FiltersSearchAssetFragment fragment) {
            injectFiltersSearchAssetFragment(fragment);
        }

        private FiltersSearchAssetFragment injectFiltersSearchAssetFragment(FiltersSearchAssetFragment instance) {
            FiltersSearchAssetFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            // Asset search gets the assets repository from the shared provider, the same one used
            // by the map web fragment.
            FiltersSearchAssetFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
            FiltersSearchAssetFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Unlike the other fragment types, this one has no factory class next to its implementation
     * here.
     */
    private final class NotificationsFiltersFragmentSubcomponentImpl implements FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent {
        private NotificationsFiltersFragmentSubcomponentImpl(NotificationsFiltersFragment fragment) {
        }

        @Override
        public void inject(NotificationsFiltersFragment notificationsFiltersFragment) {
            injectNotificationsFiltersFragment(notificationsFiltersFragment);
        }
    }

    private final class AssetsRootFragmentSubcomponentFactory implements FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent create(AssetsRootFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AssetsRootFragmentSubcomponentImpl(fragment);
        }
    }

    private final class AssetsRootFragmentSubcomponentImpl implements FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent {
        private AssetsRootFragmentSubcomponentImpl(AssetsRootFragment fragment) {
        }


        @Override
        public void inject(AssetsRootFragment assetsRootFragment) {
            injectAssetsRootFragment(assetsRootFragment);
        }

        /**
         * Analytics is set first, then base fragment members, then the subclass view model, going
         * from the most general injector to the most specific.
         */
        private AssetsRootFragment injectAssetsRootFragment(AssetsRootFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            // A new AssetsRootViewModel is constructed on every injection, so two fragments, or
            // one fragment injected twice, never share this instance.
            AssetsRootFragment_MembersInjector.injectAssetsRootViewModel(instance, new AssetsRootViewModel());
            return instance;
        }
    }

    private final class AssetsMapRootFragmentSubcomponentFactory implements FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent create(AssetsMapRootFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AssetsMapRootFragmentSubcomponentImpl(fragment);
        }
    }

    private final class AssetsMapRootFragmentSubcomponentImpl implements FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent {
        private AssetsMapRootFragmentSubcomponentImpl(AssetsMapRootFragment fragment) {
        }


        @Override
        public void inject(AssetsMapRootFragment assetsMapRootFragment) {
            injectAssetsMapRootFragment(assetsMapRootFragment);
        }

        /**
         * Same base sequence as the assets root fragment. The two view models come from outer
         * helper methods instead of direct construction.
         */
        private AssetsMapRootFragment injectAssetsMapRootFragment(AssetsMapRootFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            AssetsMapRootFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            AssetsMapRootFragment_MembersInjector.injectAssetsMapRootViewModel(instance, assetsMapRootViewModel());
            return instance;
        }
    }

    private final class WidgetAssetPickerFragmentSubcomponentFactory implements FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent create(WidgetAssetPickerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WidgetAssetPickerFragmentSubcomponentImpl(fragment);
        }
    }

    private final class WidgetAssetPickerFragmentSubcomponentImpl implements FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent {
        private WidgetAssetPickerFragmentSubcomponentImpl(WidgetAssetPickerFragment fragment) {
        }


        @Override
        public void inject(WidgetAssetPickerFragment widgetAssetPickerFragment) {
            injectWidgetAssetPickerFragment(widgetAssetPickerFragment);
        }

        /**
         * Widget pickers receive only the login repository and API service. They get no child
         * injector, view model factory or analytics service, so those fields stay as the fragment
         * leaves them.
         */
        private WidgetAssetPickerFragment injectWidgetAssetPickerFragment(WidgetAssetPickerFragment instance) {
            WidgetAssetPickerFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            WidgetAssetPickerFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
            return instance;
        }
    }

    private final class WidgetCompletionsAssetPickerFragmentSubcomponentFactory implements FragmentBuilder_WidgetCompletionsAssetPickerFragment.WidgetCompletionsAssetPickerFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_WidgetCompletionsAssetPickerFragment.WidgetCompletionsAssetPickerFragmentSubcomponent create(WidgetCompletionsAssetPickerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WidgetCompletionsAssetPickerFragmentSubcomponentImpl(fragment);
        }
    }

    private final class WidgetCompletionsAssetPickerFragmentSubcomponentImpl implements FragmentBuilder_WidgetCompletionsAssetPickerFragment.WidgetCompletionsAssetPickerFragmentSubcomponent {
        private WidgetCompletionsAssetPickerFragmentSubcomponentImpl(WidgetCompletionsAssetPickerFragment fragment) {
        }

        @Override
        public void inject(WidgetCompletionsAssetPickerFragment widgetCompletionsAssetPickerFragment) {
            injectWidgetCompletionsAssetPickerFragment(widgetCompletionsAssetPickerFragment);
        }

        /**
         * Same two dependencies as the plain widget picker, set in the same order.
         */
        private WidgetCompletionsAssetPickerFragment injectWidgetCompletionsAssetPickerFragment(WidgetCompletionsAssetPickerFragment instance) {
            WidgetCompletionsAssetPickerFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            WidgetCompletionsAssetPickerFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
            return instance;
        }
    }

    private final class AssetsMapWebFragmentSubcomponentFactory implements FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent create(AssetsMapWebFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AssetsMapWebFragmentSubcomponentImpl(fragment);
        }
    }

    private final class AssetsMapWebFragmentSubcomponentImpl implements FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent {
        private AssetsMapWebFragmentSubcomponentImpl(AssetsMapWebFragment fragment) {
        }

        @Override
        public void inject(AssetsMapWebFragment assetsMapWebFragment) {
            injectAssetsMapWebFragment(assetsMapWebFragment);
        }

        /**
         * All five members go through the web base injector, including the main view model, which
         * is set as the base's view model. No subclass injector is called for this fragment.
         */
        private AssetsMapWebFragment injectAssetsMapWebFragment(AssetsMapWebFragment instance) {
            BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
            // The view model passed here is the same kind given to filter fragments as their main
            // view model. Whether it is one shared instance depends on mainViewModel().
            BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
            BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
            return instance;
        }
    }
}
