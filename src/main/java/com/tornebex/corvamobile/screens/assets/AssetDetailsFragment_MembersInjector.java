/*
 * Fills the injectable fields of an AssetDetailsFragment from five providers. The static create
 * method only wraps the constructor. injectMembers goes up the hierarchy first: the analytics
 * service through the AnalyticsFragment injector, then the Android injector and view-model factory
 * through the BaseFragment injector. Only after that does it set the fragment's own MainViewModel
 * and AssetDetailsViewModel. Each call to injectMembers calls get() once on every provider, so
 * repeated injection fetches values again rather than reusing earlier ones.
 */
package com.tornebex.corvamobile.screens.assets;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AssetDetailsFragment_MembersInjector implements MembersInjector<AssetDetailsFragment> {
  /**
   * Analytics service provider, consumed by the AnalyticsFragment injector rather than by this
   * class's own setters.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<AssetDetailsViewModel> assetDetailsViewModelProvider;

  public AssetDetailsFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AssetDetailsViewModel> assetDetailsViewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.assetDetailsViewModelProvider = assetDetailsViewModelProvider;
  }

  public static MembersInjector<AssetDetailsFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AssetDetailsViewModel> assetDetailsViewModelProvider) {
    return new AssetDetailsFragment_MembersInjector(
        analyticsServiceProvider,
        androidInjectorProvider,
        viewModelFactoryProvider,
        mainViewModelProvider,
        assetDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(AssetDetailsFragment instance) {
    // Superclass fields are set before the fragment's own view models, so the inherited state is
    // in place when the subclass fields arrive.
    AnalyticsFragment_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectAssetDetailsViewModel(instance, assetDetailsViewModelProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check. Other code in the same package
   * can call it to inject a single dependency without building a whole injector.
   */
  public static void injectMainViewModel(
      AssetDetailsFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  /**
   * Writes the fragment's own view model field directly; whatever value is passed, including null,
   * is stored as is.
   */
  public static void injectAssetDetailsViewModel(
      AssetDetailsFragment instance, AssetDetailsViewModel assetDetailsViewModel) {
    instance.assetDetailsViewModel = assetDetailsViewModel;
  }
}
