/*
 * Lets Dagger obtain WebFragmentViewModel: create returns one shared factory, built when the
 * holder class is first used, and each get builds a new view model.
 */
package com.tornebex.corvamobile.screens.base;

import dagger.internal.Factory;

public final class WebFragmentViewModel_Factory implements Factory<WebFragmentViewModel> {
  @Override
  public WebFragmentViewModel get() {
    return newInstance();
  }

  public static WebFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebFragmentViewModel newInstance() {
    return new WebFragmentViewModel();
  }

  private static final class InstanceHolder {
    private static final WebFragmentViewModel_Factory INSTANCE = new WebFragmentViewModel_Factory();
  }
}
