/*
 * Fills an SSOLoginFragment's injected fields from four Dagger providers. The constructor or
 * create only stores the providers. injectMembers then asks each provider for one value. It passes
 * the analytics service, Android injector and view-model factory to the base-class injectors, then
 * sets the fragment's own viewModel field. injectViewModel is static so that callers holding a
 * SSOLoginViewModel can set just that one field.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SSOLoginFragment_MembersInjector implements MembersInjector<SSOLoginFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<SSOLoginViewModel> viewModelProvider;

  public SSOLoginFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<SSOLoginViewModel> viewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SSOLoginFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<SSOLoginViewModel> viewModelProvider) {
    return new SSOLoginFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SSOLoginFragment instance) {
    // Inherited fields are filled before the fragment's own field. Each get() call may hand back a
    // fresh or a shared object, depending on how the binding is scoped.
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SSOLoginFragment instance, SSOLoginViewModel viewModel) {
    // A plain field write, so viewModel in SSOLoginFragment has to stay non-private and reachable
    // from this package.
    instance.viewModel = viewModel;
  }
}
