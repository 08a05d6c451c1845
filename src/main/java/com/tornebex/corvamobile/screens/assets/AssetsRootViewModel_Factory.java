/*
 * Dagger factory for AssetsRootViewModel. Because the view model has no dependencies, one shared
 * factory is enough, and it returns a new view model on every get().
 */
package com.tornebex.corvamobile.screens.assets;

import dagger.internal.Factory;

public final class AssetsRootViewModel_Factory implements Factory<AssetsRootViewModel> {
  @Override
  public AssetsRootViewModel get() {
    return newInstance();
  }

  public static AssetsRootViewModel_Factory create() {
    // Returns the single factory stored in the holder class; the JVM creates it lazily the first
    // time the holder is used.
    return InstanceHolder.INSTANCE;
  }

  public static AssetsRootViewModel newInstance() {
    return new AssetsRootViewModel();
  }

  private static final class InstanceHolder {
    private static final AssetsRootViewModel_Factory INSTANCE = new AssetsRootViewModel_Factory();
  }
}
