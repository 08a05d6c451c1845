/*
 * Supplies the HttpLoggingInterceptor from TornebexAppModule. get() hands the stored module to the
 * static provideLoggingInterceptor, which calls the module method and rejects a null result.
 */
package com.tornebex.corvamobile.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class TornebexAppModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final TornebexAppModule module;

  public TornebexAppModule_ProvideLoggingInterceptorFactory(TornebexAppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static TornebexAppModule_ProvideLoggingInterceptorFactory create(TornebexAppModule module) {
    return new TornebexAppModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(TornebexAppModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller of this method never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
