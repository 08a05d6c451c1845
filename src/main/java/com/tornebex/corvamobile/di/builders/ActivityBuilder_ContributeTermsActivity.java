/*
 * Registers the injector for TermsAndConditionsActivity: its subcomponent factory is placed in the
 * class-keyed map and builds a MainActivityModule subcomponent per injection.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.main.TermsAndConditionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeTermsActivity.TermsAndConditionsActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeTermsActivity {
  /**
   * Never instantiated; only abstract bindings are declared.
   */
  private ActivityBuilder_ContributeTermsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  public interface TermsAndConditionsActivitySubcomponent extends
      AndroidInjector<TermsAndConditionsActivity> {
    /**
     * create(activity) binds the instance into the subcomponent graph before its fields are
     * filled.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsActivity> {}
  }
}
