/*
 * Hands out one shared factory instance through create(), while each get() builds a new view model
 * that takes no arguments.
 */
package com.tornebex.corvamobile.screens.assets.wellhub;

import dagger.internal.Factory;

public final class AssetWellhubMenuViewModel_Factory implements Factory<AssetWellhubMenuViewModel> {
  @Override
  public AssetWellhubMenuViewModel get() {
    return newInstance();
  }

  public static AssetWellhubMenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetWellhubMenuViewModel newInstance() {
    return new AssetWellhubMenuViewModel();
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first loaded, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final AssetWellhubMenuViewModel_Factory INSTANCE = new AssetWellhubMenuViewModel_Factory();
  }
}
