/*
 * Registers the injector for WidgetCompletionsConfigureActivityBase, keyed by that exact class in
 * the shared map, with a subcomponent built from MainActivityModule.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBase;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeWidgetCompletionsActivity.WidgetCompletionsConfigureActivityBaseSubcomponent.class)
public abstract class ActivityBuilder_ContributeWidgetCompletionsActivity {
  /**
   * Private constructor: the module has only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_ContributeWidgetCompletionsActivity() {}

  /**
   * Matches only instances whose runtime class is the Base activity; the Small, Medium and Big
   * activities each register separately.
   */
  @Binds
  @IntoMap
  @ClassKey(WidgetCompletionsConfigureActivityBase.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetCompletionsConfigureActivityBaseSubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  public interface WidgetCompletionsConfigureActivityBaseSubcomponent extends
      AndroidInjector<WidgetCompletionsConfigureActivityBase> {
    /**
     * create(activity) binds that instance into the subcomponent graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetCompletionsConfigureActivityBase> {}
  }
}
