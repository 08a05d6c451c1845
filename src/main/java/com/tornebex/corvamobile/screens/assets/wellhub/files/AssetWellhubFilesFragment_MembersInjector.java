/*
 * Fills the injectable fields of an AssetWellhubFilesFragment from four providers. The analytics
 * service, the Android injector and the view model factory are set through the injectors of the
 * fragment's base classes, and the fragment's own viewModel is set here. Each injectMembers call
 * asks every provider for a value again, so whether values are shared depends on how the providers
 * are scoped.
 */
package com.tornebex.corvamobile.screens.assets.wellhub.files;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetWellhubFilesFragment_MembersInjector implements MembersInjector<AssetWellhubFilesFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  /**
   * Supplies the view model instance directly, separately from the ViewModelProviderFactory that
   * fills the base class field.
   */
  private final Provider<AssetWellhubFilesViewModel> viewModelProvider;

  public AssetWellhubFilesFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AssetWellhubFilesViewModel> viewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point equal to calling the constructor; it keeps the four providers and calls
   * none of them until injectMembers runs.
   */
  public static MembersInjector<AssetWellhubFilesFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AssetWellhubFilesViewModel> viewModelProvider) {
    return new AssetWellhubFilesFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AssetWellhubFilesFragment instance) {
    // Base class fields are filled first, analytics and then the base fragment pair, and the
    // fragment's own viewModel comes last.
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AssetWellhubFilesFragment instance,
      AssetWellhubFilesViewModel viewModel) {
    // Direct assignment needs viewModel to be visible within this package, so that field cannot be
    // made private.
    instance.viewModel = viewModel;
  }
}
