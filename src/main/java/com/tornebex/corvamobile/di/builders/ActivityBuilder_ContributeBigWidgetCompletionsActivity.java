/*
 * Registers the injector for WidgetCompletionsConfigureActivityBig: its factory is stored in the
 * class-keyed map under that exact class, and each injection creates a subcomponent from
 * MainActivityModule that fills the activity's fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBig;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeBigWidgetCompletionsActivity.WidgetCompletionsConfigureActivityBigSubcomponent.class)
public abstract class ActivityBuilder_ContributeBigWidgetCompletionsActivity {
  private ActivityBuilder_ContributeBigWidgetCompletionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WidgetCompletionsConfigureActivityBig.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetCompletionsConfigureActivityBigSubcomponent.Factory builder);

  /**
   * Unscoped, so each injection gets a new subcomponent instance.
   */
  @Subcomponent(modules = MainActivityModule.class)
  public interface WidgetCompletionsConfigureActivityBigSubcomponent extends
      AndroidInjector<WidgetCompletionsConfigureActivityBig> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetCompletionsConfigureActivityBig> {}
  }
}
