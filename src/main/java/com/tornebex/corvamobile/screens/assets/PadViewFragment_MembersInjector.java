/*
 * Dagger member injector that fills PadViewFragment's injected fields from five providers.
 * injectMembers first sets the fields declared by the analytics and base fragment classes through
 * their own injectors, then the fragment's mainViewModel and padViewModel. It calls each
 * provider's get() once per injection.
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

public final class PadViewFragment_MembersInjector implements MembersInjector<PadViewFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<PadViewModel> padViewModelProvider;

  /**
   * Stores the providers without calling them; values are only requested in injectMembers.
   */
  public PadViewFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<PadViewModel> padViewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.padViewModelProvider = padViewModelProvider;
  }

  public static MembersInjector<PadViewFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<MainViewModel> mainViewModelProvider, Provider<PadViewModel> padViewModelProvider) {
    return new PadViewFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider,
        viewModelFactoryProvider, mainViewModelProvider, padViewModelProvider);
  }

  @Override
  public void injectMembers(PadViewFragment instance) {
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectPadViewModel(instance, padViewModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why mainViewModel and padViewModel in the
   * fragment cannot be private.
   */
  public static void injectMainViewModel(PadViewFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  /**
   * Same direct field write for padViewModel; the fragment's getViewModel can later replace this
   * value.
   */
  public static void injectPadViewModel(PadViewFragment instance, PadViewModel padViewModel) {
    instance.padViewModel = padViewModel;
  }
}
