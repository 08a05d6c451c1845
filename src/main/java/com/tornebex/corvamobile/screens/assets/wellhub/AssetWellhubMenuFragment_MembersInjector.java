/*
 * Fills the injected fields of the menu fragment from four providers. injectMembers first passes
 * the three fields declared by BaseDialogFragment to that class's injector, then sets the
 * fragment's own viewModel field. The providers are stored in the constructor, or through create,
 * and are read only when injection happens.
 */
package com.tornebex.corvamobile.screens.assets.wellhub;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetWellhubMenuFragment_MembersInjector implements MembersInjector<AssetWellhubMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AssetWellhubMenuViewModel> viewModelProvider;

  /**
   * Keeps providers rather than values, so each injectMembers call asks every provider for its
   * value at that moment.
   */
  public AssetWellhubMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AssetWellhubMenuViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AssetWellhubMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AssetWellhubMenuViewModel> viewModelProvider) {
    return new AssetWellhubMenuFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AssetWellhubMenuFragment instance) {
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // Runs after the base-class fields are set, so the fragment's own field is filled last.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AssetWellhubMenuFragment instance,
      AssetWellhubMenuViewModel viewModel) {
    // Assigns the field directly, which is why viewModel in the fragment is package-private rather
    // than private.
    instance.viewModel = viewModel;
  }
}
