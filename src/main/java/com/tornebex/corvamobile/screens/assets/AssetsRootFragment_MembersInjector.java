/*
 * Dagger MembersInjector that fills the injectable fields of an AssetsRootFragment from four
 * providers. injectMembers first sets the fields declared on the base fragment classes (analytics
 * service, Android injector, view model factory) through their own injectors, then sets this
 * fragment's assetsRootViewModel. Every provider is read once per injected instance.
 */
package com.tornebex.corvamobile.screens.assets;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetsRootFragment_MembersInjector implements MembersInjector<AssetsRootFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AssetsRootViewModel> assetsRootViewModelProvider;

  public AssetsRootFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AssetsRootViewModel> assetsRootViewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.assetsRootViewModelProvider = assetsRootViewModelProvider;
  }

  public static MembersInjector<AssetsRootFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AssetsRootViewModel> assetsRootViewModelProvider) {
    return new AssetsRootFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, assetsRootViewModelProvider);
  }

  @Override
  public void injectMembers(AssetsRootFragment instance) {
    // Base-class fields are set before the subclass field, using the injectors for those base
    // classes.
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAssetsRootViewModel(instance, assetsRootViewModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which only compiles because the field is not
   * private and the injector lives in the same package.
   */
  public static void injectAssetsRootViewModel(AssetsRootFragment instance,
      AssetsRootViewModel assetsRootViewModel) {
    instance.assetsRootViewModel = assetsRootViewModel;
  }
}
