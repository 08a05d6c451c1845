/*
 * Fills a WidgetAssetPickerFragment's two injected fields from the providers given at
 * construction. injectMembers sets loginRepository and then apiService, and the static setters let
 * a caller assign either field on its own.
 */
package com.tornebex.corvamobile.widget.fragments;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetAssetPickerFragment_MembersInjector implements MembersInjector<WidgetAssetPickerFragment> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public WidgetAssetPickerFragment_MembersInjector(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WidgetAssetPickerFragment> create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new WidgetAssetPickerFragment_MembersInjector(loginRepositoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WidgetAssetPickerFragment instance) {
    // Each injection asks the providers again, so whether fragments share instances depends on how
    // the providers are scoped.
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectLoginRepository(WidgetAssetPickerFragment instance,
      LoginRepository loginRepository) {
    // The field is written directly, which needs it to be non-private and this class to be in the
    // fragment's package.
    instance.loginRepository = loginRepository;
  }

  public static void injectApiService(WidgetAssetPickerFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
