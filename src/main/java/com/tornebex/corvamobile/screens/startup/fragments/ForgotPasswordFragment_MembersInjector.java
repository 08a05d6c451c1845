/*
 * Sets the injectable fields of a ForgotPasswordFragment from four providers. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs. injectMembers
 * takes one value from each provider per call and writes them in order: analytics service, Android
 * injector and view model factory through the base-class injectors, then the fragment's own
 * viewModel field.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.viewmodels.ForgotPasswordViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so a provider that yields new
   * instances gives each fragment its own.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<ForgotPasswordViewModel> viewModelProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ForgotPasswordViewModel> viewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ForgotPasswordViewModel> viewModelProvider) {
    // Static factory equivalent to the constructor; it does no checks on the providers.
    return new ForgotPasswordFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Assigned last, after the base-class fields the view model factory depends on.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ForgotPasswordFragment instance,
      ForgotPasswordViewModel viewModel) {
    // Writes the field directly, which works because viewModel is package-private in the fragment
    // and this class shares its package.
    instance.viewModel = viewModel;
  }
}
