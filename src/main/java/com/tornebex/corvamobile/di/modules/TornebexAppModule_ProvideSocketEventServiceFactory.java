/*
 * Produces a SocketEventService that depends on a LoginRepository. get() asks repositoryProvider
 * for the repository and passes it through the static helper to the module's
 * provideSocketEventService. Every get() repeats both the provider lookup and the module call, so
 * any reuse of instances has to come from the module or the provider.
 */
package com.tornebex.corvamobile.di.modules;

import com.tornebex.corvamobile.network.socket.SocketEventService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TornebexAppModule_ProvideSocketEventServiceFactory implements Factory<SocketEventService> {
  private final TornebexAppModule module;

  private final Provider<LoginRepository> repositoryProvider;

  public TornebexAppModule_ProvideSocketEventServiceFactory(TornebexAppModule module,
      Provider<LoginRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocketEventService get() {
    return provideSocketEventService(module, repositoryProvider.get());
  }

  public static TornebexAppModule_ProvideSocketEventServiceFactory create(TornebexAppModule module,
      Provider<LoginRepository> repositoryProvider) {
    return new TornebexAppModule_ProvideSocketEventServiceFactory(module, repositoryProvider);
  }

  public static SocketEventService provideSocketEventService(TornebexAppModule instance,
      LoginRepository repository) {
    // A null returned by the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketEventService(repository));
  }
}
