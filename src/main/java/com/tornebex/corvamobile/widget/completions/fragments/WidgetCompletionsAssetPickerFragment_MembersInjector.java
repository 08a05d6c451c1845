/*
 * Fills the fragment's two injected fields from providers. create stores one provider per field,
 * and injectMembers takes a value from each and writes it through the static helpers, which assign
 * the fields directly. Those fields must therefore stay non-private and keep their names.
 */
package com.tornebex.corvamobile.widget.completions.fragments;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetCompletionsAssetPickerFragment_MembersInjector implements MembersInjector<WidgetCompletionsAssetPickerFragment> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public WidgetCompletionsAssetPickerFragment_MembersInjector(
      Provider<LoginRepository> loginRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WidgetCompletionsAssetPickerFragment> create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new WidgetCompletionsAssetPickerFragment_MembersInjector(loginRepositoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WidgetCompletionsAssetPickerFragment instance) {
    // get() is called once per injection; whether it returns a shared instance depends on the
    // scope of the provider.
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectLoginRepository(WidgetCompletionsAssetPickerFragment instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectApiService(WidgetCompletionsAssetPickerFragment instance,
      ApiService apiService) {
    instance.apiService = apiService;
  }
}
