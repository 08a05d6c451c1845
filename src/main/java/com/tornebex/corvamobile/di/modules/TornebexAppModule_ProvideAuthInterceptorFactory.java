/*
 * Supplies AuthInterceptor, which needs nothing but the module. Each get() calls the module's
 * provideAuthInterceptor, which builds its own client and ApiService, and rejects a null result.
 */
package com.tornebex.corvamobile.di.modules;

import com.tornebex.corvamobile.network.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TornebexAppModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final TornebexAppModule module;

  public TornebexAppModule_ProvideAuthInterceptorFactory(TornebexAppModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    // No cached value here; each call builds a new interceptor with its own OkHttpClient.
    return provideAuthInterceptor(module);
  }

  public static TornebexAppModule_ProvideAuthInterceptorFactory create(TornebexAppModule module) {
    return new TornebexAppModule_ProvideAuthInterceptorFactory(module);
  }

  public static AuthInterceptor provideAuthInterceptor(TornebexAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor());
  }
}
