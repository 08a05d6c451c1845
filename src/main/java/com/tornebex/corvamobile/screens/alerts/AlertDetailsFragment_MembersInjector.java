/*
 * Fills the injected fields of an AlertDetailsFragment from seven providers: five go to fields
 * declared on BaseWebFragment through that class's injector, and two go to fields declared on
 * AlertDetailsFragment itself. Each provider is asked with get() on every injectMembers call, so
 * whether a field receives a shared or a new object depends on how the provider is bound. The base
 * fields are set before the subclass fields.
 */
package com.tornebex.corvamobile.screens.alerts;

import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.base.BaseWebFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlertDetailsFragment_MembersInjector implements MembersInjector<AlertDetailsFragment> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AssetsRepository> assetsRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Second LoginRepository provider; it feeds the field declared on AlertDetailsFragment, while
   * loginRepositoryProvider feeds the one set through BaseWebFragment_MembersInjector.
   */
  private final Provider<LoginRepository> loginRepositoryProvider2;

  public AlertDetailsFragment_MembersInjector(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<MainViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AssetsRepository> assetsRepositoryProvider, Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider2) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider2 = loginRepositoryProvider2;
  }

  /**
   * Takes the same argument order as the constructor; keep that order, since the two
   * LoginRepository providers share a type and a swap would still compile.
   */
  public static MembersInjector<AlertDetailsFragment> create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<ApiManager> apiManagerProvider,
      Provider<MainViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AssetsRepository> assetsRepositoryProvider, Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider2) {
    return new AlertDetailsFragment_MembersInjector(loginRepositoryProvider, apiManagerProvider, viewModelProvider, androidInjectorProvider, assetsRepositoryProvider, apiServiceProvider, loginRepositoryProvider2);
  }

  @Override
  public void injectMembers(AlertDetailsFragment instance) {
    BaseWebFragment_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    BaseWebFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseWebFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseWebFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWebFragment_MembersInjector.injectAssetsRepository(instance, assetsRepositoryProvider.get());
    // These static setters write the package-visible fields directly, so those fields must stay
    // non-private and in this package.
    injectApiService(instance, apiServiceProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider2.get());
  }

  public static void injectApiService(AlertDetailsFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectLoginRepository(AlertDetailsFragment instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
