/*
 * Makes SettingsPushNotificationsFragment injectable by Dagger Android. The subcomponent installs
 * MainActivityModule, and the factory bound below is added to the map keyed by fragment class, so
 * a request to inject such a fragment builds a fresh subcomponent and injects through it.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.settings.SettingsPushNotificationsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_ContributeSettingsFragment.SettingsPushNotificationsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeSettingsFragment {

    private FragmentBuilder_ContributeSettingsFragment() {
    }

    /**
     * This contributes to the map that the parent component merges from every included builder
     * module.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsPushNotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsPushNotificationsFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = MainActivityModule.class)
    public interface SettingsPushNotificationsFragmentSubcomponent extends AndroidInjector<SettingsPushNotificationsFragment>{

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsPushNotificationsFragment>{}
    }

}
