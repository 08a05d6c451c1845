/*
 * Writes SettingsPushNotificationsFragment's injected fields. create stores five providers.
 * injectMembers takes one value from each and assigns the analytics service, Android injector and
 * view-model factory through the AnalyticsFragment and BaseFragment injectors, then the fragment's
 * own apiManager and viewModel. The fragment's network calls depend on apiManager being set here
 * before its view is created.
 */
package com.tornebex.corvamobile.screens.settings;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsPushNotificationsFragment_MembersInjector implements MembersInjector<SettingsPushNotificationsFragment> {
  /**
   * Feeds the field that AnalyticsFragment_MembersInjector.injectAnalyticsService writes.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Supplies the field that getViewModel later replaces with the ViewModelProvider's instance.
   */
  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsPushNotificationsFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SettingsViewModel> viewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingsPushNotificationsFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsPushNotificationsFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, apiManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SettingsPushNotificationsFragment instance) {
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    // Inherited fields are assigned before the fragment's own fields, and each provider is asked
    // for a value once per injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static and assigning directly, which works only because the fragment's fields are
   * package-private and this class shares their package.
   */
  public static void injectApiManager(SettingsPushNotificationsFragment instance,
      ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectViewModel(SettingsPushNotificationsFragment instance,
      SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
