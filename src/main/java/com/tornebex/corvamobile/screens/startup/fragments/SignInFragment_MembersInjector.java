/*
 * Fills a SignInFragment's injected fields from four Dagger providers. The providers are stored
 * once through the constructor or create. injectMembers takes one value from each provider. It
 * hands the analytics service, Android injector and view-model factory to the base-class
 * injectors, then writes the fragment's own viewModel. injectViewModel is public and static so
 * that field can be set on its own.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.viewmodels.SignInViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<SignInViewModel> viewModelProvider;

  public SignInFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<SignInViewModel> viewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<SignInViewModel> viewModelProvider) {
    return new SignInFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Fields inherited from the base fragments are set first, then the subclass field. Whether
    // get() returns a new or a shared object depends on how each binding is scoped.
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SignInFragment instance, SignInViewModel viewModel) {
    // Sets the @Inject field directly. SignInFragment.getViewModel later replaces it with the
    // ViewModelProviders instance.
    instance.viewModel = viewModel;
  }
}
