/*
 * Fills the five injected fields of BaseWebFragment from Dagger providers. injectMembers calls get
 * once on each provider per injection and assigns the results directly, which works because the
 * fields are package-private, protected or public and this class shares their package. The static
 * inject methods let other injectors set a single field without holding providers.
 */
package com.tornebex.corvamobile.screens.base;

import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseWebFragment_MembersInjector implements MembersInjector<BaseWebFragment> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AssetsRepository> assetsRepositoryProvider;

  /**
   * Keeps providers rather than values, so each injectMembers call obtains its own values; whether
   * these are new instances depends on the providers' scopes.
   */
  public BaseWebFragment_MembersInjector(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<MainViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AssetsRepository> assetsRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
  }

  public static MembersInjector<BaseWebFragment> create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<ApiManager> apiManagerProvider,
      Provider<MainViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AssetsRepository> assetsRepositoryProvider) {
    // Equivalent to the constructor, offered as a static factory.
    return new BaseWebFragment_MembersInjector(loginRepositoryProvider, apiManagerProvider, viewModelProvider, androidInjectorProvider, assetsRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseWebFragment instance) {
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    // The viewModel set here is replaced in BaseWebFragment.onAttach by the activity-scoped
    // instance right after injection.
    injectViewModel(instance, viewModelProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAssetsRepository(instance, assetsRepositoryProvider.get());
  }

  public static void injectLoginRepository(BaseWebFragment instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectApiManager(BaseWebFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectViewModel(BaseWebFragment instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAndroidInjector(BaseWebFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectAssetsRepository(BaseWebFragment instance,
      AssetsRepository assetsRepository) {
    instance.assetsRepository = assetsRepository;
  }
}
