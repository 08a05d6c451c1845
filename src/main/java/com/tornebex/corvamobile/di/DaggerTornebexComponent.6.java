package com.tornebex.corvamobile.di;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeBigWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeLoginActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeMediumWidgetActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeSplasActivity;
import com.tornebex.corvamobile.di.builders.ActivityBuilder_ContributeWidgetActivity;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetWellhubFileActionsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetWellhubFilesFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetWellhubMenuFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_InsightsAppCreateInsightFragment;
import com.tornebex.corvamobile.di.modules.TornebexAppModule;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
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
import com.tornebex.corvamobile.screens.base.BaseDialogFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightFragment;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.screens.startup.SplashActivity;
import com.tornebex.corvamobile.screens.startup.SplashActivity_MembersInjector;
import com.tornebex.corvamobile.widget.LatestWorker;
import com.tornebex.corvamobile.widget.LatestWorker_MembersInjector;
import com.tornebex.corvamobile.widget.LatestWorker_Module_Worker;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBase;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBig;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityMedium;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker_MembersInjector;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker_Module_Worker;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The nested classes are inner, not static, so each subcomponent reads the
 * providers of the component that created it through DaggerTornebexComponent.this.
 */
public final class DaggerTornebexComponent implements TornebexComponent {
  /**
   * These providers are shared by every subcomponent below; whether get() returns the same object
   * each time depends on how each one is bound, not on the callers in this file.
   */
  private Provider<AnalyticsService> provideAnalyticsServiceProvider;
  private Provider<ApiManager> provideApiManagerProvider;
  private Provider<ApiService> provideApiServiceProvider;
  private Provider<LoginRepository> provideLoginRepositoryProvider;
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * Entry point for building the graph; a null application is rejected here with a
   * NullPointerException before any module is created.
   */
  private static final class Factory extends TornebexComponent.Builder {
    @Override
    public TornebexComponent create(TornebexApplication application) {
      Preconditions.checkNotNull(application);
      // Every component gets its own TornebexAppModule instance, so state held in a module is never
      // shared between two components.
      return new DaggerTornebexComponent(new TornebexAppModule(), application);
    }
  }

  /**
   * Like every factory in this class, it rejects a null target up front, so a subcomponent is
   * never created for a missing activity, fragment or worker.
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

  private final class WidgetConfigureActivityMediumSubcomponentImpl implements ActivityBuilder_ContributeMediumWidgetActivity.WidgetConfigureActivityMediumSubcomponent {
    private WidgetConfigureActivityMedium injectWidgetConfigureActivityMedium(WidgetConfigureActivityMedium medium) {
      // Only the Android injector is set; the medium, big and base configure activities are all
      // injected the same way.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(medium, dispatchingAndroidInjectorOfObject());
      return medium;
    }

    /**
     * The activity passed in is not stored; the subcomponent keeps no state and only serves inject
     * calls.
     */
    private WidgetConfigureActivityMediumSubcomponentImpl(WidgetConfigureActivityMedium medium) {

    }

    @Override
    public void inject(WidgetConfigureActivityMedium medium) {
      injectWidgetConfigureActivityMedium(medium);
    }
  }

  private final class WidgetConfigureActivityBigSubcomponentFactory implements
      ActivityBuilder_ContributeBigWidgetActivity.WidgetConfigureActivityBigSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeBigWidgetActivity.WidgetConfigureActivityBigSubcomponent create(
        WidgetConfigureActivityBig big) {
      Preconditions.checkNotNull(big);
      return new DaggerTornebexComponent.WidgetConfigureActivityBigSubcomponentImpl(big);
    }
  }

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

  private final class WidgetConfigureActivityBaseSubcomponentFactory implements
      ActivityBuilder_ContributeWidgetActivity.WidgetConfigureActivityBaseSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeWidgetActivity.WidgetConfigureActivityBaseSubcomponent create(
        WidgetConfigureActivityBase base) {
      Preconditions.checkNotNull(base);
      return new DaggerTornebexComponent.WidgetConfigureActivityBaseSubcomponentImpl(base);
    }
  }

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

  private final class LoginActivitySubcomponentFactory implements ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DaggerTornebexComponent.LoginActivitySubcomponentImpl(activity);
    }
  }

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

  private final class SplashActivitySubcomponentFactory implements ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DaggerTornebexComponent.SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent {
    /**
     * Splash gets the login repository and API service on top of the Android injector, so it needs
     * more root bindings than the other activities.
     */
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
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

  private final class CompletionsWidgetWorkerSubcomponentFactory implements CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent.Factory {
    @Override
    public CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent create(
        CompletionsWidgetWorker worker) {
      Preconditions.checkNotNull(worker);
      return new DaggerTornebexComponent.CompletionsWidgetWorkerSubcomponentImpl(worker);
    }
  }

  private final class CompletionsWidgetWorkerSubcomponentImpl implements CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent {
    /**
     * Workers get only the API service and login repository, with no Android injector, unlike the
     * activities and fragments in this class.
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

  private final class LatestWorkerSubcomponentFactory implements LatestWorker_Module_Worker.LatestWorkerSubcomponent.Factory {
    @Override
    public LatestWorker_Module_Worker.LatestWorkerSubcomponent create(LatestWorker worker) {
      Preconditions.checkNotNull(worker);
      return new DaggerTornebexComponent.LatestWorkerSubcomponentImpl(worker);
    }
  }

  private final class LatestWorkerSubcomponentImpl implements LatestWorker_Module_Worker.LatestWorkerSubcomponent {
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

  private final class InsightsAppCreateInsightFragmentSubcomponentFactory implements FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent create(
        InsightsAppCreateInsightFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerTornebexComponent.InsightsAppCreateInsightFragmentSubcomponentImpl(fragment);
    }
  }

  private final class InsightsAppCreateInsightFragmentSubcomponentImpl implements FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent {
    /**
     * Dialog fragments are filled through BaseDialogFragment's injector; AssetWellhubFilesFragment
     * goes through BaseFragment and AnalyticsFragment instead.
     */
    private InsightsAppCreateInsightFragment injectInsightsAppCreateInsightFragment(InsightsAppCreateInsightFragment fragment) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, DaggerTornebexComponent.this.viewModelProviderFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectAnalyticsService(fragment, DaggerTornebexComponent.this.provideAnalyticsServiceProvider.get());
      // The view model is set directly even though the view model factory was injected just above,
      // so the fragment ends up holding both.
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

  private final class AssetWellhubFilesConfirmFileActionFragmentSubcomponentFactory implements FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent create(
        AssetWellhubFilesConfirmFileActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerTornebexComponent.AssetWellhubFilesConfirmFileActionFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AssetWellhubFilesConfirmFileActionFragmentSubcomponentImpl implements FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent {
    /**
     * Only the factory's null check applies to this fragment; the subcomponent holds no reference
     * to it.
     */
    private AssetWellhubFilesConfirmFileActionFragmentSubcomponentImpl(AssetWellhubFilesConfirmFileActionFragment fragment) {

    }

    // Nothing to inject into this fragment.
    @Override
    public void inject(AssetWellhubFilesConfirmFileActionFragment fragment) {
    }
  }

  private final class AssetWellhubFileActionsFragmentSubcomponentFactory implements FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent create(
        AssetWellhubFileActionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerTornebexComponent.AssetWellhubFileActionsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AssetWellhubFileActionsFragmentSubcomponentImpl implements FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent {
    /**
     * As with the confirm fragment, only the factory's null check applies and the fragment is not
     * kept.
     */
    private AssetWellhubFileActionsFragmentSubcomponentImpl(AssetWellhubFileActionsFragment fragment) {

    }

    // Nothing to inject into this fragment.
    @Override
    public void inject(AssetWellhubFileActionsFragment fragment) {
    }
  }

  private final class AssetWellhubFilesFragmentSubcomponentFactory implements FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent create(
        AssetWellhubFilesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerTornebexComponent.AssetWellhubFilesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Each inject call builds a fresh AssetWellhubFilesViewModel and hands it straight to the
   * fragment, so injecting the same fragment twice replaces its view model with a new one instead
   * of reusing the first.
   */
  private final class AssetWellhubFilesFragmentSubcomponentImpl implements FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent {
    /**
     * The view model is created with no arguments and only then receives its ApiManager, so the
     * manager is not yet set while its constructor runs.
     */
    private AssetWellhubFilesViewModel assetWellhubFilesViewModel() {
      return injectAssetWellhubFilesViewModel(AssetWellhubFilesViewModel_Factory.newInstance());
    }

    private AssetWellhubFilesViewModel injectAssetWellhubFilesViewModel(AssetWellhubFilesViewModel model) {
      AssetWellhubFilesViewModel_MembersInjector.injectApiManager(model, DaggerTornebexComponent.this.provideApiManagerProvider.get());
      return model;
    }

    /**
     * Every value here is fetched from the root providers at call time; this subcomponent caches
     * none of them between inject calls.
     */
    private AssetWellhubFilesFragment injectAssetWellhubFilesFragment(AssetWellhubFilesFragment fragment) {
      AnalyticsFragment_MembersInjector.injectAnalyticsService(fragment, DaggerTornebexComponent.this.provideAnalyticsServiceProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, DaggerTornebexComponent.this.viewModelProviderFactoryProvider.get());
      AssetWellhubFilesFragment_MembersInjector.injectViewModel(fragment, assetWellhubFilesViewModel());
      return fragment;
    }

    private AssetWellhubFilesFragmentSubcomponentImpl(AssetWellhubFilesFragment fragment) {

    }

    /**
     * The fragment is filled in place; nothing is returned, so callers keep using the same
     * instance.
     */
    @Override
    public void inject(AssetWellhubFilesFragment fragment) {
      injectAssetWellhubFilesFragment(fragment);
    }
  }

  private final class AssetWellhubMenuFragmentSubcomponentFactory implements FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent create(
        AssetWellhubMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DaggerTornebexComponent.AssetWellhubMenuFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AssetWellhubMenuFragmentSubcomponentImpl implements FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent {
    private AssetWellhubMenuFragment injectAssetWellhubMenuFragment(AssetWellhubMenuFragment fragment) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, DaggerTornebexComponent.this.viewModelProviderFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectAnalyticsService(fragment, DaggerTornebexComponent.this.provideAnalyticsServiceProvider.get());
      // A new AssetWellhubMenuViewModel is created on every injection and takes nothing from this
      // component's providers.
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
}
