/*
 * Registers the injector for SSOLoginActivity; its subcomponent uses MainActivityModule, not
 * LoginActivityModule, so it receives the main screens' bindings.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.startup.SSOLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeSSOActivity.SSOLoginActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeSSOActivity {
  /**
   * Private constructor: the module declares only abstract bindings and never needs an instance.
   */
  private ActivityBuilder_ContributeSSOActivity() {}

  /**
   * Placed in the class-keyed map under SSOLoginActivity, where injection looks it up by the
   * activity's class.
   */
  @Binds
  @IntoMap
  @ClassKey(SSOLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SSOLoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  public interface SSOLoginActivitySubcomponent extends AndroidInjector<SSOLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOLoginActivity> {}
  }
}
