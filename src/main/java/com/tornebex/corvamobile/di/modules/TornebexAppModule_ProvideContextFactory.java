/*
 * Binds Context through the module's provideContext, resolving the application from its provider
 * on each get(). A null result is rejected.
 */
package com.tornebex.corvamobile.di.modules;

import android.content.Context;

import com.tornebex.corvamobile.TornebexApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds Context to the TornebexApplication instance, so any Context from this module is the
 * application context, never an activity.
 */
public final class TornebexAppModule_ProvideContextFactory implements Factory<Context> {
  private final TornebexAppModule module;

  /**
   * This provider supplies the application that provideContext returns unchanged as the Context.
   */
  private final Provider<TornebexApplication> applicationProvider;

  public TornebexAppModule_ProvideContextFactory(TornebexAppModule module,
      Provider<TornebexApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Each call asks the provider again; the factory itself holds no Context.
    return provideContext(module, applicationProvider.get());
  }

  public static TornebexAppModule_ProvideContextFactory create(TornebexAppModule module,
      Provider<TornebexApplication> applicationProvider) {
    return new TornebexAppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(TornebexAppModule instance, TornebexApplication application) {
    // checkNotNullFromProvides throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
