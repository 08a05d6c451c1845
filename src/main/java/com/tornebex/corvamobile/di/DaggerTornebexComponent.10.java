package com.tornebex.corvamobile.di;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AcceptTermsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeForgotPasswordFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeLoginFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeSSOLoginFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeSettingsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_ContributeSignInFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_DashboardsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_FeedWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_NotificationFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_NotificationsWebFragment;
import com.tornebex.corvamobile.di.modules.TornebexAppModule;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseWebFragment_MembersInjector;
import com.tornebex.corvamobile.screens.dashboards.DashboardsFragment;
import com.tornebex.corvamobile.screens.feed.FeedFragment;
import com.tornebex.corvamobile.screens.feed.FeedFragment_MembersInjector;
import com.tornebex.corvamobile.screens.feed.FeedWebFragment;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsRootFragment;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsWebFragment;
import com.tornebex.corvamobile.screens.main.AcceptTermsFragment;
import com.tornebex.corvamobile.screens.main.AcceptTermsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.settings.SettingsPushNotificationsFragment;
import com.tornebex.corvamobile.screens.settings.SettingsPushNotificationsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.settings.SettingsViewModel;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.screens.startup.fragments.CheckLoginOptionsFragment;
import com.tornebex.corvamobile.screens.startup.fragments.CheckLoginOptionsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.fragments.ForgotPasswordFragment;
import com.tornebex.corvamobile.screens.startup.fragments.ForgotPasswordFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.fragments.SSOLoginFragment;
import com.tornebex.corvamobile.screens.startup.fragments.SSOLoginFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.fragments.SignInFragment;
import com.tornebex.corvamobile.screens.startup.fragments.SignInFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.viewmodels.CheckLoginOptionsViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.ForgotPasswordViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel;
import com.tornebex.corvamobile.screens.startup.viewmodels.SignInViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph for the app. It supplies every fragment subcomponent factory below and the
 * shared providers their inject methods read from.
 */
public final class DaggerTornebexComponent implements TornebexComponent {
    /**
     * Every inject method in the nested classes calls get() on these fields. They must all be
     * non-null before any fragment is injected, or that inject call fails with a
     * NullPointerException partway through, leaving the fragment half-filled.
     */
    private Provider<CheckLoginOptionsViewModel> checkLoginOptionsViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SSOLoginViewModel> sSOLoginViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<ApiManager> provideApiManagerProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<AssetsRepository> provideAssetsRepositoryProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    /**
     * The only way to build the component. It needs the running TornebexApplication.
     */
    private static final class Factory extends TornebexComponent.Builder {
        @Override
        public TornebexComponent create(TornebexApplication application) {
            // A null application is rejected here with a NullPointerException, before any module
            // or provider is created.
            Preconditions.checkNotNull(application);
            // Each call builds a fresh TornebexAppModule, so two components never share a module
            // instance.
            return new DaggerTornebexComponent(new TornebexAppModule(), application);
        }
    }

    private final class DashboardsFragmentSubcomponentFactory implements FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent create(DashboardsFragment fragment) {
            // Rejecting a null fragment here means a subcomponent never exists without its
            // fragment. Every factory in this class applies the same check.
            Preconditions.checkNotNull(fragment);
            return new DashboardsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * This constructor ignores its fragment, and the inject method does nothing.
     * NotificationsRootFragment gets no members from this graph, so any field it declares for
     * injection stays at its default.
     */
    private final class NotificationsRootFragmentSubcomponentImpl implements FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent {
        private NotificationsRootFragmentSubcomponentImpl(NotificationsRootFragment fragment) {
        }

        /**
         * Deliberately empty. Adding injectable members to NotificationsRootFragment has no effect
         * until this method sets them.
         */
        @Override
        public void inject(NotificationsRootFragment fragment) {
        }
    }

    private final class NotificationsRootFragmentSubcomponentFactory implements FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent create(NotificationsRootFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationsRootFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The constructor keeps no reference to the fragment. The instance handed to inject is the
     * only one that gets filled.
     */
    private final class NotificationsWebFragmentSubcomponentImpl implements FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent {
        private NotificationsWebFragmentSubcomponentImpl(NotificationsWebFragment fragment) {
        }

        @Override
        public void inject(NotificationsWebFragment fragment) {
            injectNotificationsWebFragment(fragment);
        }

        /**
         * Sets exactly the same five BaseWebFragment members as injectFeedWebFragment. A member
         * added to or removed from BaseWebFragment has to be handled in both methods, or one web
         * fragment is left with a null field.
         */
        private NotificationsWebFragment injectNotificationsWebFragment(NotificationsWebFragment instance) {
            BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
            // The view model comes straight from mainViewModel(), not from the view model factory.
            // This fragment therefore never receives a ViewModelProviderFactory.
            BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
            BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
            return instance;
        }
    }

    private final class NotificationsWebFragmentSubcomponentFactory implements FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent create(NotificationsWebFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationsWebFragmentSubcomponentImpl(fragment);
        }
    }

    private final class FeedFragmentSubcomponentImpl implements FragmentBuilder_FeedFragment.FeedFragmentSubcomponent {
        private FeedFragmentSubcomponentImpl(FeedFragment fragment) {
        }

        @Override
        public void inject(FeedFragment fragment) {
            injectFeedFragment(fragment);
        }

        private FeedFragment injectFeedFragment(FeedFragment instance) {
            // Supertype members (AnalyticsFragment, then BaseFragment) are set before the
            // fragment's own. The fragment should not read any of these until inject returns.
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            // FeedFragment is the only fragment here that receives two view models: a feed one and
            // the main one.
            FeedFragment_MembersInjector.injectFeedViewModel(instance, feedViewModel());
            FeedFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
            return instance;
        }
    }

    private final class FeedFragmentSubcomponentFactory implements FragmentBuilder_FeedFragment.FeedFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedFragment.FeedFragmentSubcomponent create(FeedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedFragmentSubcomponentImpl(fragment);
        }
    }

    private final class FeedWebFragmentSubcomponentImpl implements FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent {
        private FeedWebFragmentSubcomponentImpl(FeedWebFragment fragment) {
        }

        @Override
        public void inject(FeedWebFragment fragment) {
            injectFeedWebFragment(fragment);
        }

        /**
         * This mirrors injectNotificationsWebFragment member for member. Keep the two in step.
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

    private final class FeedWebFragmentSubcomponentFactory implements FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent create(FeedWebFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedWebFragmentSubcomponentImpl(fragment);
        }
    }

    private final class AcceptTermsFragmentSubcomponentImpl implements FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent {
        private AcceptTermsFragmentSubcomponentImpl(AcceptTermsFragment fragment) {
        }

        @Override
        public void inject(AcceptTermsFragment fragment) {
            injectAcceptTermsFragment(fragment);
        }

        /**
         * AcceptTermsFragment is filled only through its own injector. It gets no AnalyticsService
         * and no ViewModelProviderFactory, unlike the fragments that go through
         * BaseFragment_MembersInjector.
         */
        private AcceptTermsFragment injectAcceptTermsFragment(AcceptTermsFragment instance) {
            // ApiService is injected here, while the other fragments that need network access
            // receive ApiManager instead.
            AcceptTermsFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
            AcceptTermsFragment_MembersInjector.injectViewModel(instance, mainViewModel());
            AcceptTermsFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            AcceptTermsFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
            return instance;
        }
    }

    private final class AcceptTermsFragmentSubcomponentFactory implements FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent create(AcceptTermsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcceptTermsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SettingsPushNotificationsFragmentSubcomponentImpl implements FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent {
        private SettingsPushNotificationsFragmentSubcomponentImpl(SettingsPushNotificationsFragment fragment) {
        }

        @Override
        public void inject(SettingsPushNotificationsFragment fragment) {
            injectSettingsPushNotificationsFragment(fragment);
        }

        /**
         * This is the only inject method that mixes the shared providers with a view model built
         * inline.
         */
        private SettingsPushNotificationsFragment injectSettingsPushNotificationsFragment(SettingsPushNotificationsFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            SettingsPushNotificationsFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
            // A new SettingsViewModel is constructed on every inject call. It is never taken from
            // a provider or from the view model factory, so its state does not outlive the
            // fragment instance and is not shared with any other fragment.
            SettingsPushNotificationsFragment_MembersInjector.injectViewModel(instance, new SettingsViewModel());
            return instance;
        }
    }

    private final class SettingsPushNotificationsFragmentSubcomponentFactory implements FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent create(SettingsPushNotificationsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsPushNotificationsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ForgotPasswordFragmentSubcomponentImpl implements FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
        private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment fragment) {
        }

        @Override
        public void inject(ForgotPasswordFragment fragment) {
            injectForgotPasswordFragment(fragment);
        }

        private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            // The fragment receives both the generic view model factory and a ready
            // ForgotPasswordViewModel. Changing how this view model is supplied does not change
            // what the factory hands out.
            ForgotPasswordFragment_MembersInjector.injectViewModel(instance, forgotPasswordViewModelProvider.get());
            return instance;
        }
    }

    private final class ForgotPasswordFragmentSubcomponentFactory implements FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ForgotPasswordFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SSOLoginFragmentSubcomponentImpl implements FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent {
        private SSOLoginFragmentSubcomponentImpl(SSOLoginFragment fragment) {
        }

        @Override
        public void inject(SSOLoginFragment fragment) {
            injectSSOLoginFragment(fragment);
        }

        private SSOLoginFragment injectSSOLoginFragment(SSOLoginFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            // Same pattern as the other login fragments: base members first, then the one
            // screen-specific view model from its own provider.
            SSOLoginFragment_MembersInjector.injectViewModel(instance, sSOLoginViewModelProvider.get());
            return instance;
        }
    }

    private final class SSOLoginFragmentSubcomponentFactory implements FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent create(SSOLoginFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SSOLoginFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SignInFragmentSubcomponentImpl implements FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent {
        private SignInFragmentSubcomponentImpl(SignInFragment fragment) {
        }

        @Override
        public void inject(SignInFragment fragment) {
            injectSignInFragment(fragment);
        }

        /**
         * SignInFragment gets no LoginRepository or ApiManager directly. Anything it needs beyond
         * analytics must come through its view model or the factory.
         */
        private SignInFragment injectSignInFragment(SignInFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            SignInFragment_MembersInjector.injectViewModel(instance, signInViewModelProvider.get());
            return instance;
        }
    }

    private final class SignInFragmentSubcomponentFactory implements FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent create(SignInFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SignInFragmentSubcomponentImpl(fragment);
        }
    }

    private final class CheckLoginOptionsFragmentSubcomponentImpl implements FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent {
        private CheckLoginOptionsFragmentSubcomponentImpl(CheckLoginOptionsFragment fragment) {
        }

        @Override
        public void inject(CheckLoginOptionsFragment fragment) {
            injectCheckLoginOptionsFragment(fragment);
        }

        /**
         * CheckLoginOptionsFragment follows the same four-step order as SignInFragment and
         * SSOLoginFragment. Keeping that order lets the three methods be compared line by line.
         */
        private CheckLoginOptionsFragment injectCheckLoginOptionsFragment(CheckLoginOptionsFragment instance) {
            AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
            CheckLoginOptionsFragment_MembersInjector.injectViewModel(instance, checkLoginOptionsViewModelProvider.get());
            return instance;
        }
    }

    private final class CheckLoginOptionsFragmentSubcomponentFactory implements FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent create(CheckLoginOptionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckLoginOptionsFragmentSubcomponentImpl(fragment);
        }
    }
}
