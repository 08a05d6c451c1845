/*
 * Sets the DispatchingAndroidInjector field of a BaseDaggerActivity, whatever its ViewModel type,
 * from a Provider. injectMembers fetches one value per call and hands it to the static setter.
 */
package com.tornebex.corvamobile.screens.base;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDaggerActivity_MembersInjector<T extends ViewModel> implements MembersInjector<BaseDaggerActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDaggerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * The type parameter only carries the subclass's ViewModel type through; nothing in the injector
   * depends on it.
   */
  public static <T extends ViewModel> MembersInjector<BaseDaggerActivity<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseDaggerActivity_MembersInjector<T>(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDaggerActivity<T> instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static <T extends ViewModel> void injectAndroidInjector(BaseDaggerActivity<T> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Writes the package-private field directly, so this setter has to sit in the activity's
    // package.
    instance.androidInjector = androidInjector;
  }
}
