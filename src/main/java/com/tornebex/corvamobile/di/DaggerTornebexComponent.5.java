package com.tornebex.corvamobile.di;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.TornebexApplication_MembersInjector;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeBigWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeMainActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeMediumWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeMediumWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeProfileActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSSOActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSettingsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSmallWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSmallWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeTermsActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeWidgetCompletionsActivity;
import com.tornebex.corvamobile.di.modules.TornebexAppModule;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.DataApiService;
import com.tornebex.corvamobile.network.socket.SocketEventService;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseDaggerActivity_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BiometricActivity_MembersInjector;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightViewModel;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightViewModel_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.main.MainActivityNew_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.main.MainViewModel_MembersInjector;
import com.tornebex.corvamobile.screens.main.ProfileInfoFragment;
import com.tornebex.corvamobile.screens.main.ProfileInfoFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.TermsAndConditionsActivity;
import com.tornebex.corvamobile.screens.settings.SettingsActivity;
import com.tornebex.corvamobile.screens.settings.SettingsActivity_MembersInjector;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.screens.startup.SSOLoginActivity;
import com.tornebex.corvamobile.screens.startup.SSOLoginActivity_MembersInjector;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityMedium;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivitySmall;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBase;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBig;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityMedium;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivitySmall;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the application and its activity, fragment and widget subcomponents
 * by handing already created providers to the members injectors of each target.
 */
public final class DaggerTornebexComponent implements TornebexComponent {
  /**
   * Each provider is read through get() at injection time. A member therefore receives whatever
   * its provider yields at that moment, not a value captured when the component was built.
   */
  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private Provider<SocketEventService> provideSocketEventServiceProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<AssetsRepository> provideAssetsRepositoryProvider;

  private Provider<DataApiService> provideDataApiServiceProvider;

  private Provider<LoginRepository> provideLoginRepositoryProvider;

  private Provider<SSOLoginViewModel> sSOLoginViewModelProvider;

  /**
   * The instance is returned for chaining. inject() ignores the return value because the object is
   * changed in place.
   */
  private TornebexApplication injectTornebexApplication(TornebexApplication instance) {
    // Members of the supertype are set before those of the subclass. The android injector goes in
    // first, and the fields declared by TornebexApplication follow it.
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, dispatchingAndroidInjectorOfObject());
    TornebexApplication_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
    TornebexApplication_MembersInjector.injectSocketEventService(
        instance, provideSocketEventServiceProvider.get());
    TornebexApplication_MembersInjector.injectAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(TornebexApplication tornebexApplication) {
    // The application gets its members here, so the other inject methods can reach it only once
    // this call has filled the android injector, API manager, socket service and analytics
    // service.
    injectTornebexApplication(tornebexApplication);
  }

  private MainViewModel injectMainViewModel(MainViewModel instance) {
    // The analytics service is the only member this view model takes from the component.
    MainViewModel_MembersInjector.injectAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  private InsightsAppCreateInsightViewModel injectInsightsAppCreateInsightViewModel(
      InsightsAppCreateInsightViewModel instance) {
    // The API manager, data service and login repository are set in this order. Each is fetched
    // from its provider at the moment of injection, not when the component is built.
    InsightsAppCreateInsightViewModel_MembersInjector.injectApiManager(
        instance, provideApiManagerProvider.get());
    InsightsAppCreateInsightViewModel_MembersInjector.injectDataApiService(
        instance, provideDataApiServiceProvider.get());
    InsightsAppCreateInsightViewModel_MembersInjector.injectLoginRepository(
        instance, provideLoginRepositoryProvider.get());
    return instance;
  }

  private final class SSOLoginActivitySubcomponentImpl
      implements ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent {
    /**
     * The activity argument is not kept. It is needed only to satisfy the factory contract, and
     * inject() receives the instance again.
     */
    private SSOLoginActivitySubcomponentImpl(SSOLoginActivity activity) {}

    @Override
    public void inject(SSOLoginActivity activity) {
      injectSSOLoginActivity(activity);
    }

    /**
     * Injection fills fields on the given instance and returns that same instance, so callers may
     * chain on the result or ignore it.
     */
    private SSOLoginActivity injectSSOLoginActivity(SSOLoginActivity instance) {
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The activity receives both a ready view model and the factory. The view model comes
      // straight from its provider on every injection, and the factory serves any other view
      // models the activity asks for.
      SSOLoginActivity_MembersInjector.injectViewModel(instance, sSOLoginViewModelProvider.get());
      SSOLoginActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  private final class SSOLoginActivitySubcomponentFactory
      implements ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent create(
        SSOLoginActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built,
      // so inject() never sees null from this path.
      Preconditions.checkNotNull(activity);
      return new SSOLoginActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivityNewSubcomponentImpl
      implements ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent {
    private MainActivityNewSubcomponentImpl(MainActivityNew activity) {}

    @Override
    public void inject(MainActivityNew activity) {
      injectMainActivityNew(activity);
    }

    private MainActivityNew injectMainActivityNew(MainActivityNew instance) {
      // The base activity's android injector is set first. The biometric supertype's fields
      // follow, and the MainActivityNew fields come last, which matches the class hierarchy from
      // top to bottom.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The login repository and the analytics service belong to the biometric supertype, so they
      // are set before the activity's own view model and repositories.
      BiometricActivity_MembersInjector.inject_m_loginRepository(
          instance, provideLoginRepositoryProvider.get());
      BiometricActivity_MembersInjector.inject_m_analyticsService(
          instance, provideAnalyticsServiceProvider.get());
      // Unlike the other members, the view model is obtained through mainViewModel() rather than a
      // provider field. The view model factory is still injected next to it.
      MainActivityNew_MembersInjector.injectViewModel(instance, mainViewModel());
      MainActivityNew_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactoryProvider.get());
      MainActivityNew_MembersInjector.injectAssetsRepository(
          instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  private final class MainActivityNewSubcomponentFactory
      implements ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent create(
        MainActivityNew activity) {
      // A null activity is rejected with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new MainActivityNewSubcomponentImpl(activity);
    }
  }

  private final class TermsAndConditionsActivitySubcomponentImpl
      implements ActivityBuilder_ContributeTermsActivity.TermsAndConditionsActivitySubcomponent {
    private TermsAndConditionsActivitySubcomponentImpl(TermsAndConditionsActivity activity) {}

    /**
     * This is a deliberate no-op, because the activity receives no members from this component.
     * The subcomponent exists only so that the dispatching injector can find a match for the
     * activity.
     */
    @Override
    public void inject(TermsAndConditionsActivity activity) {}
  }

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

  private final class WidgetCompletionsConfigureActivitySmallSubcomponentImpl
      implements ActivityBuilder_ContributeSmallWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivitySmallSubcomponent {
    private WidgetCompletionsConfigureActivitySmallSubcomponentImpl(
        WidgetCompletionsConfigureActivitySmall activity) {}

    @Override
    public void inject(WidgetCompletionsConfigureActivitySmall activity) {
      injectWidgetCompletionsConfigureActivitySmall(activity);
    }

    private WidgetCompletionsConfigureActivitySmall injectWidgetCompletionsConfigureActivitySmall(
        WidgetCompletionsConfigureActivitySmall instance) {
      // The widget configuration activities only need the android injector from the support
      // activity base, and this subcomponent adds nothing of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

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

  private final class WidgetCompletionsConfigureActivityMediumSubcomponentImpl
      implements ActivityBuilder_ContributeMediumWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivityMediumSubcomponent {
    private WidgetCompletionsConfigureActivityMediumSubcomponentImpl(
        WidgetCompletionsConfigureActivityMedium activity) {}

    @Override
    public void inject(WidgetCompletionsConfigureActivityMedium activity) {
      injectWidgetCompletionsConfigureActivityMedium(activity);
    }

    private WidgetCompletionsConfigureActivityMedium injectWidgetCompletionsConfigureActivityMedium(
        WidgetCompletionsConfigureActivityMedium instance) {
      // As with the small variant, the android injector is the only member set. Any field added to
      // the medium activity must be wired here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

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

  private final class WidgetCompletionsConfigureActivityBigSubcomponentImpl
      implements ActivityBuilder_ContributeBigWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivityBigSubcomponent {
    private WidgetCompletionsConfigureActivityBigSubcomponentImpl(
        WidgetCompletionsConfigureActivityBig activity) {}

    @Override
    public void inject(WidgetCompletionsConfigureActivityBig activity) {
      injectWidgetCompletionsConfigureActivityBig(activity);
    }

    private WidgetCompletionsConfigureActivityBig injectWidgetCompletionsConfigureActivityBig(
        WidgetCompletionsConfigureActivityBig instance) {
      // Only the android injector is set for the big widget completions activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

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

  private final class WidgetCompletionsConfigureActivityBaseSubcomponentImpl
      implements ActivityBuilder_ContributeWidgetCompletionsActivity
          .WidgetCompletionsConfigureActivityBaseSubcomponent {
    private WidgetCompletionsConfigureActivityBaseSubcomponentImpl(
        WidgetCompletionsConfigureActivityBase activity) {}

    @Override
    public void inject(WidgetCompletionsConfigureActivityBase activity) {
      injectWidgetCompletionsConfigureActivityBase(activity);
    }

    private WidgetCompletionsConfigureActivityBase injectWidgetCompletionsConfigureActivityBase(
        WidgetCompletionsConfigureActivityBase instance) {
      // The base completions activity is injected on its own as well, with the android injector as
      // its sole member.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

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

  private final class WidgetConfigureActivityMediumSubcomponentImpl
      implements ActivityBuilder_ContributeMediumWidgetActivity
          .WidgetConfigureActivityMediumSubcomponent {
    private WidgetConfigureActivityMediumSubcomponentImpl(WidgetConfigureActivityMedium activity) {}
  }

  private final class WidgetConfigureActivitySmallSubcomponentImpl
      implements ActivityBuilder_ContributeSmallWidgetActivity
          .WidgetConfigureActivitySmallSubcomponent {
    private WidgetConfigureActivitySmallSubcomponentImpl(WidgetConfigureActivitySmall activity) {}

    @Override
    public void inject(WidgetConfigureActivitySmall activity) {
      injectWidgetConfigureActivitySmall(activity);
    }

    private WidgetConfigureActivitySmall injectWidgetConfigureActivitySmall(
        WidgetConfigureActivitySmall instance) {
      // The small widget configuration activity receives only the android injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class WidgetConfigureActivitySmallSubcomponentFactory
      implements ActivityBuilder_ContributeSmallWidgetActivity
          .WidgetConfigureActivitySmallSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSmallWidgetActivity
            .WidgetConfigureActivitySmallSubcomponent
        create(WidgetConfigureActivitySmall activity) {
      // A null activity is rejected before the small widget subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new WidgetConfigureActivitySmallSubcomponentImpl(activity);
    }
  }

  private final class ProfileInfoFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent {
    private ProfileInfoFragmentSubcomponentImpl(ProfileInfoFragment fragment) {}

    @Override
    public void inject(ProfileInfoFragment fragment) {
      injectProfileInfoFragment(fragment);
    }

    /**
     * Members are set from the topmost declaring class down to ProfileInfoFragment itself. Keep
     * this order when adding a field, so that supertype fields are always set first.
     */
    private ProfileInfoFragment injectProfileInfoFragment(ProfileInfoFragment instance) {
      // Each class in the fragment's hierarchy declares its own fields. So the analytics service
      // and the view model factory are handed over twice, once for each declaring class, from the
      // same provider. Dropping either call leaves that class's field null.
      AnalyticsFragment_MembersInjector.injectAnalyticsService(
          instance, provideAnalyticsServiceProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelProviderFactoryProvider.get());
      ProfileInfoFragment_MembersInjector.injectRepository(
          instance, provideLoginRepositoryProvider.get());
      ProfileInfoFragment_MembersInjector.injectViewModelProviderFactory(
          instance, viewModelProviderFactoryProvider.get());
      ProfileInfoFragment_MembersInjector.injectAnalyticsService(
          instance, provideAnalyticsServiceProvider.get());
      return instance;
    }
  }

  private final class ProfileInfoFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent create(
        ProfileInfoFragment fragment) {
      // A null fragment is rejected here before the fragment subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new ProfileInfoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuilder_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {}

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The biometric supertype fields are set before the fields that SettingsActivity declares
      // itself.
      BiometricActivity_MembersInjector.inject_m_loginRepository(
          instance, provideLoginRepositoryProvider.get());
      BiometricActivity_MembersInjector.inject_m_analyticsService(
          instance, provideAnalyticsServiceProvider.get());
      // SettingsActivity keeps its own login repository field in addition to the one that the
      // biometric supertype receives just above. Both come from the same provider, and both calls
      // are needed.
      SettingsActivity_MembersInjector.injectLoginRepository(
          instance, provideLoginRepositoryProvider.get());
      SettingsActivity_MembersInjector.injectViewModelProviderFactory(
          instance, viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingsActivitySubcomponentFactory
      implements ActivityBuilder_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      // A null settings activity throws a NullPointerException here, and no subcomponent is
      // created.
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  private static final class Factory extends TornebexComponent.Builder {
    @Override
    public TornebexComponent create(TornebexApplication input) {
      // A null application is rejected before the module or the component is constructed. Each
      // call builds a separate component with its own TornebexAppModule.
      Preconditions.checkNotNull(input);
      return new DaggerTornebexComponent(new TornebexAppModule(), input);
    }
  }
}
