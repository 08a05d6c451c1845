/*
 * Registers the injector for WidgetConfigureActivityMedium: the class-keyed map holds the nested
 * subcomponent's factory, which builds a MainActivityModule subcomponent each time the activity
 * injects itself.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityMedium;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeMediumWidgetActivity.WidgetConfigureActivityMediumSubcomponent.class)
public abstract class ActivityBuilder_ContributeMediumWidgetActivity {
  /**
   * Only abstract bindings are declared, so the module is never instantiated.
   */
  private ActivityBuilder_ContributeMediumWidgetActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WidgetConfigureActivityMedium.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetConfigureActivityMediumSubcomponent.Factory builder);

  /**
   * Unscoped, so a new subcomponent is made for each injection.
   */
  @Subcomponent(modules = MainActivityModule.class)
  public interface WidgetConfigureActivityMediumSubcomponent extends
      AndroidInjector<WidgetConfigureActivityMedium> {
    /**
     * create(activity) binds the instance into this subcomponent's graph before its members are
     * injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetConfigureActivityMedium> {}
  }
}
