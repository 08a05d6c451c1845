/*
 * Registers the injector for ProfileInfoFragment in the same class-keyed map used for the
 * activities; its subcomponent uses MainActivityModule.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.main.ProfileInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of what actually code generation would do with {@code @ContributesAndroidInjector}
 * annotation.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeProfileActivity.ProfileInfoFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeProfileActivity {
  private ActivityBuilder_ContributeProfileActivity() {}

  /**
   * The key is ProfileInfoFragment's exact class, so the lookup for that fragment lands here.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileInfoFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  public interface ProfileInfoFragmentSubcomponent extends AndroidInjector<ProfileInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileInfoFragment> {}
  }
}
