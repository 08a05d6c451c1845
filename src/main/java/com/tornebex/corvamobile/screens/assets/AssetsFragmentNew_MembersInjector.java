/*
 * Fills the injectable fields of AssetsFragmentNew from Dagger providers. injectMembers sets the
 * inherited analytics service, Android injector and view model factory through the base classes'
 * injectors, and then the fragment's own three fields. It calls each provider's get once per
 * injection. The static inject methods each set a single field, so other injectors can reuse them.
 */
package com.tornebex.corvamobile.screens.assets;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetsFragmentNew_MembersInjector implements MembersInjector<AssetsFragmentNew> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AssetsViewModel> assetsViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Keeps the providers; no instance is requested until injectMembers runs.
   */
  public AssetsFragmentNew_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AssetsViewModel> assetsViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider, Provider<ApiManager> apiManagerProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.assetsViewModelProvider = assetsViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor.
   */
  public static MembersInjector<AssetsFragmentNew> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AssetsViewModel> assetsViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider, Provider<ApiManager> apiManagerProvider) {
    return new AssetsFragmentNew_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, assetsViewModelProvider, mainViewModelProvider, apiManagerProvider);
  }

  /**
   * Base-class fields are filled before the fragment's own fields, in a fixed order.
   */
  @Override
  public void injectMembers(AssetsFragmentNew instance) {
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAssetsViewModel(instance, assetsViewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  /**
   * AssetsFragmentNew replaces this value whenever getViewModel runs, and onAttach replaces
   * mainViewModel the same way.
   */
  public static void injectAssetsViewModel(AssetsFragmentNew instance,
      AssetsViewModel assetsViewModel) {
    instance.assetsViewModel = assetsViewModel;
  }

  public static void injectMainViewModel(AssetsFragmentNew instance,
      MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectApiManager(AssetsFragmentNew instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
