/*
 * Dagger factory that builds an SSOLoginViewModel from providers of LoginRepository and
 * ApiManager. Each get call pulls one instance from each provider and passes them to newInstance,
 * so every call makes a new view model. create and newInstance let code build the factory or the
 * view model without going through get.
 */
package com.tornebex.corvamobile.screens.startup.viewmodels;

import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSOLoginViewModel_Factory implements Factory<SSOLoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SSOLoginViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SSOLoginViewModel get() {
    // Arguments are fetched in constructor order: the repository first, then the API manager.
    return newInstance(repositoryProvider.get(), apiManagerProvider.get());
  }

  public static SSOLoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SSOLoginViewModel_Factory(repositoryProvider, apiManagerProvider);
  }

  public static SSOLoginViewModel newInstance(LoginRepository repository, ApiManager apiManager) {
    return new SSOLoginViewModel(repository, apiManager);
  }
}
