/*
 * Registers PadViewFragment for dagger.android injection. A subcomponent built with
 * MainActivityModule is declared, and its factory is bound into the class-keyed map of injector
 * factories. Injecting a PadViewFragment finds this entry and builds the subcomponent that fills
 * its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.PadViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_PadViewFragment.PadViewFragmentSubcomponent.class)
public abstract class FragmentBuilder_PadViewFragment {

    private FragmentBuilder_PadViewFragment() {}

    /**
     * Removing this entry makes injecting PadViewFragment fail, because no factory is found for
     * its class.
     */
    @Binds
    @IntoMap
    @ClassKey(PadViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PadViewFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface PadViewFragmentSubcomponent extends AndroidInjector<PadViewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PadViewFragment> {

        }
    }
}
