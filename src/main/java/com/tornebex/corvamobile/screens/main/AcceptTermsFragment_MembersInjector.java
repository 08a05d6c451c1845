/*
 * Fills AcceptTermsFragment's four injected fields for Dagger. It keeps one provider per field.
 * For each fragment passed to injectMembers, it asks every provider for a value and writes it
 * straight into the field. The static inject methods each do one such write and can be called on
 * their own.
 */
package com.tornebex.corvamobile.screens.main;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AcceptTermsFragment_MembersInjector implements MembersInjector<AcceptTermsFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again; whether
   * that yields a new object depends on how the binding is scoped.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public AcceptTermsFragment_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<MainViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<AcceptTermsFragment> create(
      Provider<ApiService> apiServiceProvider, Provider<MainViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AcceptTermsFragment_MembersInjector(
        apiServiceProvider, viewModelProvider, androidInjectorProvider, loginRepositoryProvider);
  }

  /**
   * Writes run in order: apiService, viewModel, androidInjector, loginRepository. The viewModel
   * set here is overwritten in the fragment's onAttach by the activity-scoped instance.
   */
  @Override
  public void injectMembers(AcceptTermsFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  public static void injectApiService(AcceptTermsFragment instance, ApiService apiService) {
    // Direct field writes require the fragment's fields to be non-private and in this package.
    instance.apiService = apiService;
  }

  public static void injectViewModel(AcceptTermsFragment instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAndroidInjector(
      AcceptTermsFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectLoginRepository(
      AcceptTermsFragment instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
