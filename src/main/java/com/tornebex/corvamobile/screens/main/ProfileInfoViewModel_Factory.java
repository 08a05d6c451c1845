/*
 * Supplies ProfileInfoViewModel instances for injection: create returns one shared factory built
 * lazily by the holder class, and each get returns a new view model.
 */
package com.tornebex.corvamobile.screens.main;

import dagger.internal.Factory;

public final class ProfileInfoViewModel_Factory implements Factory<ProfileInfoViewModel> {
  @Override
  public ProfileInfoViewModel get() {
    return newInstance();
  }

  public static ProfileInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileInfoViewModel newInstance() {
    return new ProfileInfoViewModel();
  }

  private static final class InstanceHolder {
    private static final ProfileInfoViewModel_Factory INSTANCE = new ProfileInfoViewModel_Factory();
  }
}
