/*
 * Supplies PadViewModel instances to Dagger; create always returns the one shared factory held
 * lazily by InstanceHolder, while get and newInstance build a fresh PadViewModel on each call.
 */
package com.tornebex.corvamobile.screens.assets;

import dagger.internal.Factory;

public final class PadViewModel_Factory implements Factory<PadViewModel> {
  @Override
  public PadViewModel get() {
    return newInstance();
  }

  public static PadViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PadViewModel newInstance() {
    return new PadViewModel();
  }

  private static final class InstanceHolder {
    private static final PadViewModel_Factory INSTANCE = new PadViewModel_Factory();
  }
}
