/*
 * Dagger factory that builds a SignInViewModel from providers of LoginRepository and ApiManager.
 * get pulls one instance from each provider on every call and passes them to newInstance, which
 * makes a new view model each time. The static create and newInstance methods let code build the
 * factory or the view model directly.
 */
package com.tornebex.corvamobile.screens.startup.viewmodels;

import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SignInViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SignInViewModel get() {
    // Provider order matches the constructor: the repository first, then the API manager.
    return newInstance(repositoryProvider.get(), apiManagerProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SignInViewModel_Factory(repositoryProvider, apiManagerProvider);
  }

  public static SignInViewModel newInstance(LoginRepository repository, ApiManager apiManager) {
    return new SignInViewModel(repository, apiManager);
  }
}
