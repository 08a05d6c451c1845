/*
 * Registers the injector for WidgetConfigureActivitySmall, keyed by that class in the shared
 * injector map, with a subcomponent built from MainActivityModule.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivitySmall;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeSmallWidgetActivity.WidgetConfigureActivitySmallSubcomponent.class)
public abstract class ActivityBuilder_ContributeSmallWidgetActivity {
  private ActivityBuilder_ContributeSmallWidgetActivity() {}

  /**
   * The key matches only WidgetConfigureActivitySmall itself; the Base activity has a separate
   * entry, so a Small instance never uses that one.
   */
  @Binds
  @IntoMap
  @ClassKey(WidgetConfigureActivitySmall.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetConfigureActivitySmallSubcomponent.Factory builder);

  /**
   * Unscoped, so a new one is made per injection.
   */
  @Subcomponent(modules = MainActivityModule.class)
  public interface WidgetConfigureActivitySmallSubcomponent extends
      AndroidInjector<WidgetConfigureActivitySmall> {
    /**
     * create(activity) binds the instance into this subcomponent's graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetConfigureActivitySmall> {}
  }
}
