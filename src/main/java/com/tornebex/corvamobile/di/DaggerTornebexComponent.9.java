package com.tornebex.corvamobile.di;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AlertDefinitionsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AlertDetailsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AlertsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetDetailsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetDetailsWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetWellhubFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_AssetsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_BaseWebFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_DashboardsFragment;
import com.tornebex.corvamobile.di.builders.FragmentBuilder_DashboardsWebFragment;
import com.tornebex.corvamobile.di.modules.TornebexAppModule;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.alerts.AlertDefinitionsFragment;
import com.tornebex.corvamobile.screens.alerts.AlertDetailsFragment;
import com.tornebex.corvamobile.screens.alerts.AlertDetailsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.alerts.AlertsFragment;
import com.tornebex.corvamobile.screens.assets.AssetDetailsFragment;
import com.tornebex.corvamobile.screens.assets.AssetDetailsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.assets.AssetDetailsWebFragment;
import com.tornebex.corvamobile.screens.assets.AssetsFragmentNew;
import com.tornebex.corvamobile.screens.assets.AssetsFragmentNew_MembersInjector;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubFragment;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.screens.base.BaseWebFragment_MembersInjector;
import com.tornebex.corvamobile.screens.dashboards.DashboardsFragment;
import com.tornebex.corvamobile.screens.dashboards.DashboardsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.dashboards.DashboardsWebFragment;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the whole object graph for the application and supplies one factory and subcomponent pair
 * per fragment type. Each subcomponent fills a fragment's fields from the providers held here.
 */
public final class DaggerTornebexComponent implements TornebexComponent {
  /**
   * Providers are asked with get() on every injection. Whether two fragments receive the same
   * object therefore depends on how each provider is built, not on these injectors.
   */
  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<AssetsRepository> provideAssetsRepositoryProvider;

  private Provider<LoginRepository> provideLoginRepositoryProvider;

  private static final class Factory extends TornebexComponent.Builder {
    @Override
    public TornebexComponent create(TornebexApplication instance) {
      // A null application fails here with a NullPointerException, before any module or provider
      // is created.
      Preconditions.checkNotNull(instance);
      // Every call makes a new TornebexAppModule and a new component, so calling create twice yields
      // two independent graphs.
      return new DaggerTornebexComponent(new TornebexAppModule(), instance);
    }
  }

  private final class DashboardsWebFragmentSubcomponentFactory implements FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent create(
        DashboardsWebFragment instance) {
      // Rejects a null fragment up front, so the subcomponent never holds or injects into null.
      Preconditions.checkNotNull(instance);
      return new DashboardsWebFragmentSubcomponentImpl(instance);
    }
  }

  private final class DashboardsWebFragmentSubcomponentImpl implements FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent {
    /**
     * The fragment passed in is not stored. Only the one later given to inject() receives fields.
     */
    private DashboardsWebFragmentSubcomponentImpl(DashboardsWebFragment instance) {
    }

    @Override
    public void inject(DashboardsWebFragment fragment) {
      injectDashboardsWebFragment(fragment);
    }

    /**
     * Only the fields declared through BaseWebFragment are set, from the outer component's
     * providers. The same five calls appear for every web-based fragment below; keep them in step
     * when BaseWebFragment gains or loses a field.
     */
    private DashboardsWebFragment injectDashboardsWebFragment(DashboardsWebFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      // The view model comes from mainViewModel() on each injection rather than from a provider
      // field. It is not cached inside this subcomponent.
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  private final class AssetDetailsWebFragmentSubcomponentFactory implements FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent create(
        AssetDetailsWebFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AssetDetailsWebFragmentSubcomponentImpl(instance);
    }
  }

  private final class AssetDetailsWebFragmentSubcomponentImpl implements FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent {
    private AssetDetailsWebFragmentSubcomponentImpl(AssetDetailsWebFragment instance) {
    }

    @Override
    public void inject(AssetDetailsWebFragment fragment) {
      injectAssetDetailsWebFragment(fragment);
    }

    private AssetDetailsWebFragment injectAssetDetailsWebFragment(AssetDetailsWebFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  private final class AssetDetailsFragmentSubcomponentFactory implements FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent create(
        AssetDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AssetDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class AssetDetailsFragmentSubcomponentImpl implements FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent {
    private AssetDetailsFragmentSubcomponentImpl(AssetDetailsFragment instance) {
    }

    @Override
    public void inject(AssetDetailsFragment fragment) {
      injectAssetDetailsFragment(fragment);
    }

    /**
     * Fields are set from the most general injector to the most specific: analytics, then base,
     * then this fragment's own view models. Both mainViewModel and assetDetailsViewModel come from
     * helper methods called fresh on each injection.
     */
    private AssetDetailsFragment injectAssetDetailsFragment(AssetDetailsFragment instance) {
      AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The factory is a shared provider, unlike the view models below, which are built through
      // helper methods.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      AssetDetailsFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
      AssetDetailsFragment_MembersInjector.injectAssetDetailsViewModel(instance, assetDetailsViewModel());
      return instance;
    }
  }

  private final class AssetsFragmentNewSubcomponentFactory implements FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent create(
        AssetsFragmentNew instance) {
      Preconditions.checkNotNull(instance);
      return new AssetsFragmentNewSubcomponentImpl(instance);
    }
  }

  private final class AssetsFragmentNewSubcomponentImpl implements FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent {
    private AssetsFragmentNewSubcomponentImpl(AssetsFragmentNew instance) {
    }

    @Override
    public void inject(AssetsFragmentNew fragment) {
      injectAssetsFragmentNew(fragment);
    }

    /**
     * Same order as the other non-web fragments: analytics, base, then screen fields. This screen
     * also receives an ApiManager of its own.
     */
    private AssetsFragmentNew injectAssetsFragmentNew(AssetsFragmentNew instance) {
      AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      // assetsViewModel() is called before mainViewModel() here, the reverse of the asset details
      // screen. Nothing in these injectors depends on that order, since each value is fetched
      // separately.
      AssetsFragmentNew_MembersInjector.injectAssetsViewModel(instance, assetsViewModel());
      AssetsFragmentNew_MembersInjector.injectMainViewModel(instance, mainViewModel());
      // This ApiManager comes from a separate get() call from any other fragment's, so sharing it
      // relies on the provider, not on this line.
      AssetsFragmentNew_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      return instance;
    }
  }

  private final class AlertDefinitionsFragmentSubcomponentFactory implements FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent create(
        AlertDefinitionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlertDefinitionsFragmentSubcomponentImpl(instance);
    }
  }

  private final class AlertDefinitionsFragmentSubcomponentImpl implements FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent {
    private AlertDefinitionsFragmentSubcomponentImpl(AlertDefinitionsFragment instance) {
    }

    @Override
    public void inject(AlertDefinitionsFragment fragment) {
      injectAlertDefinitionsFragment(fragment);
    }

    /**
     * Injects only the BaseWebFragment fields. This fragment has no members of its own to set.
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

  private final class AlertDetailsFragmentSubcomponentFactory implements FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent create(
        AlertDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlertDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class AlertDetailsFragmentSubcomponentImpl implements FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent {
    private AlertDetailsFragmentSubcomponentImpl(AlertDetailsFragment instance) {
    }

    @Override
    public void inject(AlertDetailsFragment fragment) {
      injectAlertDetailsFragment(fragment);
    }

    /**
     * Sets the BaseWebFragment fields first, then this fragment's own ApiService and
     * LoginRepository.
     */
    private AlertDetailsFragment injectAlertDetailsFragment(AlertDetailsFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      // Only this fragment receives an ApiService directly. The others reach the network through
      // ApiManager.
      AlertDetailsFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      // A second LoginRepository is requested for the field this fragment declares. It is the same
      // object as the one set above only if the provider returns one shared instance.
      AlertDetailsFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      return instance;
    }
  }

  private final class AssetWellhubFragmentSubcomponentFactory implements FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent create(
        AssetWellhubFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AssetWellhubFragmentSubcomponentImpl(instance);
    }
  }

  private final class AssetWellhubFragmentSubcomponentImpl implements FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent {
    private AssetWellhubFragmentSubcomponentImpl(AssetWellhubFragment instance) {
    }

    @Override
    public void inject(AssetWellhubFragment fragment) {
      injectAssetWellhubFragment(fragment);
    }

    private AssetWellhubFragment injectAssetWellhubFragment(AssetWellhubFragment instance) {
      BaseWebFragment_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      BaseWebFragment_MembersInjector.injectApiManager(instance, provideApiManagerProvider.get());
      BaseWebFragment_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseWebFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWebFragment_MembersInjector.injectAssetsRepository(instance, provideAssetsRepositoryProvider.get());
      return instance;
    }
  }

  private final class BaseWebFragmentSubcomponentFactory implements FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent create(
        BaseWebFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BaseWebFragmentSubcomponentImpl(instance);
    }
  }

  private final class BaseWebFragmentSubcomponentImpl implements FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent {
    private BaseWebFragmentSubcomponentImpl(BaseWebFragment instance) {
    }

    @Override
    public void inject(BaseWebFragment fragment) {
      injectBaseWebFragment(fragment);
    }

    /**
     * Injects the base web fragment type directly with the same five fields its subclasses
     * receive.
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

  private final class AlertsFragmentSubcomponentFactory implements FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent create(AlertsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlertsFragmentSubcomponentImpl(instance);
    }
  }

  private final class AlertsFragmentSubcomponentImpl implements FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent {
    private AlertsFragmentSubcomponentImpl(AlertsFragment instance) {
    }

    @Override
    public void inject(AlertsFragment fragment) {
      injectAlertsFragment(fragment);
    }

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
   * Unlike the web fragments, this screen takes analytics, the android injector and a view-model
   * factory, plus its two view models.
   */
  private final class DashboardsFragmentSubcomponentImpl implements FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent {
    private DashboardsFragmentSubcomponentImpl(DashboardsFragment instance) {
    }

    @Override
    public void inject(DashboardsFragment fragment) {
      injectDashboardsFragment(fragment);
    }

    /**
     * The analytics service is set first, as in the other non-web fragments.
     */
    private DashboardsFragment injectDashboardsFragment(DashboardsFragment instance) {
      AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      // dashboardsViewModel() is called before mainViewModel(). Each helper is invoked once per
      // injection.
      DashboardsFragment_MembersInjector.injectDashboardsViewModel(instance, dashboardsViewModel());
      DashboardsFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
      return instance;
    }
  }
}
