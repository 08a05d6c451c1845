/*
 * Dagger factory for ForgotPasswordViewModel: it keeps a provider of LoginRepository and builds a
 * new view model around the provider's repository each time get is called.
 */
package com.tornebex.corvamobile.screens.startup.viewmodels;

import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The provider is asked on each call, so the binding that supplies LoginRepository decides
    // whether instances are shared.
    return newInstance(loginRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(loginRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(LoginRepository loginRepository) {
    return new ForgotPasswordViewModel(loginRepository);
  }
}
