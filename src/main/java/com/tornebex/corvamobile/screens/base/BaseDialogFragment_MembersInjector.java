/*
 * Fills the three injected fields of a BaseDialogFragment (the Android injector, the ViewModel
 * factory and the analytics service) from three Providers given at construction. injectMembers
 * calls each provider once and passes the value to a matching static setter, which writes the
 * package-private field directly.
 */
package com.tornebex.corvamobile.screens.base;

import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<T extends ViewModel> implements MembersInjector<BaseDialogFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The constructor and create take the providers in the same order that injectMembers sets the
   * fields.
   */
  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Static factory that takes the same providers as the constructor; the ViewModel type is
   * inferred from the caller.
   */
  public static <T extends ViewModel> MembersInjector<BaseDialogFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new BaseDialogFragment_MembersInjector<T>(androidInjectorProvider, viewModelFactoryProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    // All three fields are set here, and BaseDialogFragment calls this before it continues to
    // getViewModel in onAttach.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * The static setters let other injection code fill a single field without creating this
   * injector.
   */
  public static <T extends ViewModel> void injectAndroidInjector(BaseDialogFragment<T> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static <T extends ViewModel> void injectViewModelFactory(BaseDialogFragment<T> instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <T extends ViewModel> void injectAnalyticsService(BaseDialogFragment<T> instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
