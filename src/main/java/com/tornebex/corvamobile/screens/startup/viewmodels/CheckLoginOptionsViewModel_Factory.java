/*
 * Dagger factory that builds a CheckLoginOptionsViewModel from a provider of LoginRepository. get
 * asks the provider for a repository on every call and hands it to newInstance, so each get
 * constructs a new view model.
 */
package com.tornebex.corvamobile.screens.startup.viewmodels;

import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLoginOptionsViewModel_Factory implements Factory<CheckLoginOptionsViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public CheckLoginOptionsViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckLoginOptionsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * These static helpers let callers build the factory, or a view model, directly.
   */
  public static CheckLoginOptionsViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new CheckLoginOptionsViewModel_Factory(repositoryProvider);
  }

  public static CheckLoginOptionsViewModel newInstance(LoginRepository repository) {
    return new CheckLoginOptionsViewModel(repository);
  }
}
