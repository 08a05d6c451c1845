/*
 * Provides the injector for MainActivityNew by binding its subcomponent factory into the
 * class-keyed map; the subcomponent uses MainActivityModule.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.main.MainActivityNew;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeMainActivity.MainActivityNewSubcomponent.class)
public abstract class ActivityBuilder_ContributeMainActivity {
  private ActivityBuilder_ContributeMainActivity() {}

  /**
   * Keyed by the concrete class, so a subclass of MainActivityNew would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivityNew.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivityNewSubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivityNewSubcomponent extends AndroidInjector<MainActivityNew> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivityNew> {}
  }
}
