/*
 * Registers the injector for WidgetCompletionsConfigureActivityMedium. When that activity injects
 * itself, the dispatching injector finds this factory by the activity's class and builds a
 * subcomponent from MainActivityModule.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityMedium;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeMediumWidgetCompletionsActivity.WidgetCompletionsConfigureActivityMediumSubcomponent.class)
public abstract class ActivityBuilder_ContributeMediumWidgetCompletionsActivity {
  private ActivityBuilder_ContributeMediumWidgetCompletionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WidgetCompletionsConfigureActivityMedium.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetCompletionsConfigureActivityMediumSubcomponent.Factory builder);

  /**
   * Unscoped, so a new subcomponent is created on each injection.
   */
  @Subcomponent(modules = MainActivityModule.class)
  public interface WidgetCompletionsConfigureActivityMediumSubcomponent extends
      AndroidInjector<WidgetCompletionsConfigureActivityMedium> {
    /**
     * create(activity) binds that instance into the subcomponent graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetCompletionsConfigureActivityMedium> {}
  }
}
