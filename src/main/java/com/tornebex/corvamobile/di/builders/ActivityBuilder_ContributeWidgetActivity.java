/*
 * Registers the injector for WidgetConfigureActivityBase, keyed by that exact class, with a
 * subcomponent built from MainActivityModule.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBase;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeWidgetActivity.WidgetConfigureActivityBaseSubcomponent.class)
public abstract class ActivityBuilder_ContributeWidgetActivity {
  private ActivityBuilder_ContributeWidgetActivity() {}

  /**
   * Only an instance whose runtime class is WidgetConfigureActivityBase matches this key; the
   * Small, Medium and Big activities have their own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(WidgetConfigureActivityBase.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetConfigureActivityBaseSubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  public interface WidgetConfigureActivityBaseSubcomponent extends
      AndroidInjector<WidgetConfigureActivityBase> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetConfigureActivityBase> {}
  }
}
