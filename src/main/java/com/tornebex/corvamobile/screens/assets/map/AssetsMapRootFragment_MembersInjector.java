/*
 * Fills the injectable fields of an AssetsMapRootFragment from five providers: first the analytics
 * service and base-fragment dependencies through the parent classes' injectors, then the two view
 * models directly. create and the constructor only store the providers; each injectMembers call
 * asks every provider for a value at that moment. The static inject methods write package-visible
 * fields, so they can also be used one at a time.
 */
package com.tornebex.corvamobile.screens.assets.map;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetsMapRootFragment_MembersInjector implements MembersInjector<AssetsMapRootFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<AssetsMapRootViewModel> assetsMapRootViewModelProvider;

  public AssetsMapRootFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AssetsMapRootViewModel> assetsMapRootViewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.assetsMapRootViewModelProvider = assetsMapRootViewModelProvider;
  }

  public static MembersInjector<AssetsMapRootFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AssetsMapRootViewModel> assetsMapRootViewModelProvider) {
    return new AssetsMapRootFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, mainViewModelProvider, assetsMapRootViewModelProvider);
  }

  /**
   * The mainViewModel and assetsMapRootViewModel set here are not final: AssetsMapRootFragment
   * reassigns both fields from a ViewModelProvider in onAttach and getViewModel.
   */
  @Override
  public void injectMembers(AssetsMapRootFragment instance) {
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectAssetsMapRootViewModel(instance, assetsMapRootViewModelProvider.get());
  }

  public static void injectMainViewModel(AssetsMapRootFragment instance,
      MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectAssetsMapRootViewModel(AssetsMapRootFragment instance,
      AssetsMapRootViewModel assetsMapRootViewModel) {
    instance.assetsMapRootViewModel = assetsMapRootViewModel;
  }
}
