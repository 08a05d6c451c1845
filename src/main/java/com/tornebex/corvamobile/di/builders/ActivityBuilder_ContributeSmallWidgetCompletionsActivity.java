/*
 * Registers the injector for WidgetCompletionsConfigureActivitySmall: the nested subcomponent's
 * factory is stored in the class-keyed map and builds a MainActivityModule subcomponent whenever
 * that activity injects itself.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivitySmall;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeSmallWidgetCompletionsActivity.WidgetCompletionsConfigureActivitySmallSubcomponent.class)
public abstract class ActivityBuilder_ContributeSmallWidgetCompletionsActivity {
  /**
   * Only abstract bindings are declared, so no instance is ever made.
   */
  private ActivityBuilder_ContributeSmallWidgetCompletionsActivity() {}

  /**
   * Lookup is by exact class, so the Base completions activity and the other sizes each need their
   * own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(WidgetCompletionsConfigureActivitySmall.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetCompletionsConfigureActivitySmallSubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  public interface WidgetCompletionsConfigureActivitySmallSubcomponent extends
      AndroidInjector<WidgetCompletionsConfigureActivitySmall> {
    /**
     * create(activity) binds that instance into the graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetCompletionsConfigureActivitySmall> {}
  }
}
