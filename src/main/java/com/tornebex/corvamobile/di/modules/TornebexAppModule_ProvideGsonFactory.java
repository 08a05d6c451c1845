/*
 * Supplies the default Gson through the module's provideGson, rejecting a null result. It is used
 * by the data, chat and analytics services.
 */
package com.tornebex.corvamobile.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TornebexAppModule_ProvideGsonFactory implements Factory<Gson> {
  private final TornebexAppModule module;

  public TornebexAppModule_ProvideGsonFactory(TornebexAppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call creates a fresh default Gson.
    return provideGson(module);
  }

  public static TornebexAppModule_ProvideGsonFactory create(TornebexAppModule module) {
    return new TornebexAppModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(TornebexAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
