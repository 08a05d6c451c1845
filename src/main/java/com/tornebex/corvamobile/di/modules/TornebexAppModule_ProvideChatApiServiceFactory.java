/*
 * Builds ChatApiService from the Gson provider on each get(), through the module's
 * provideChatApiService, and rejects a null result. The static create() and provideChatApiService
 * let callers use providers or pass a Gson directly.
 */
package com.tornebex.corvamobile.di.modules;

import com.tornebex.corvamobile.network.ChatApiService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TornebexAppModule_ProvideChatApiServiceFactory implements Factory<ChatApiService> {
  private final TornebexAppModule module;

  private final Provider<Gson> gsonProvider;

  public TornebexAppModule_ProvideChatApiServiceFactory(TornebexAppModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatApiService get() {
    // Resolving gsonProvider at call time means this gets the default Gson from provideGson, not
    // the configured main-API Gson.
    return provideChatApiService(module, gsonProvider.get());
  }

  public static TornebexAppModule_ProvideChatApiServiceFactory create(TornebexAppModule module,
      Provider<Gson> gsonProvider) {
    return new TornebexAppModule_ProvideChatApiServiceFactory(module, gsonProvider);
  }

  public static ChatApiService provideChatApiService(TornebexAppModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatApiService(gson));
  }
}
