/*
 * Registers the injector for WidgetConfigureActivityBig: the @Binds entry puts the nested
 * subcomponent's factory into the class-keyed map, and that factory builds a MainActivityModule
 * subcomponent to inject the activity.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBig;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeBigWidgetActivity.WidgetConfigureActivityBigSubcomponent.class)
public abstract class ActivityBuilder_ContributeBigWidgetActivity {
  /**
   * Holds only abstract bindings, so no instance is needed, and the private constructor blocks
   * creating one.
   */
  private ActivityBuilder_ContributeBigWidgetActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WidgetConfigureActivityBig.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetConfigureActivityBigSubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  public interface WidgetConfigureActivityBigSubcomponent extends
      AndroidInjector<WidgetConfigureActivityBig> {
    /**
     * create(activity) binds that instance into the subcomponent graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetConfigureActivityBig> {}
  }
}
