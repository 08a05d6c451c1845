/*
 * Registers the injector for SplashActivity; its subcomponent uses LoginActivityModule, the module
 * LoginActivity is also given in ActivityBuilder.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.LoginActivityModule;
import com.tornebex.corvamobile.screens.startup.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeSplasActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeSplasActivity {
  private ActivityBuilder_ContributeSplasActivity() {}

  /**
   * Stored in the class-keyed map under SplashActivity, so injecting that activity resolves to
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  /**
   * Unscoped, so a new subcomponent is created for each injection.
   */
  @Subcomponent(modules = LoginActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
