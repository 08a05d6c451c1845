/*
 * Dagger members-injector for ResponseCallback. The create method wraps a LoginRepository
 * provider, and injectMembers takes one instance from that provider per call and writes it into
 * the public loginRepository field through injectLoginRepository. This replaces whatever the
 * constructor stored there.
 */
package com.tornebex.corvamobile.network;

import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseCallback_MembersInjector<T> implements MembersInjector<ResponseCallback<T>> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public ResponseCallback_MembersInjector(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static <T> MembersInjector<ResponseCallback<T>> create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ResponseCallback_MembersInjector<T>(loginRepositoryProvider);
  }

  @Override
  public void injectMembers(ResponseCallback<T> instance) {
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  public static <T> void injectLoginRepository(ResponseCallback<T> instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
