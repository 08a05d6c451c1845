/*
 * Registers WhatsNewFragment for dagger.android injection. A subcomponent built with
 * MainActivityModule is declared, and its factory is bound into the class-keyed map of injector
 * factories. Injecting a WhatsNewFragment finds this entry and builds the subcomponent that fills
 * its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.main.WhatsNewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_WhatsNewFragment.WhatsNewFragmentSubcomponent.class)
public abstract class FragmentBuilder_WhatsNewFragment {

    private FragmentBuilder_WhatsNewFragment() {}

    /**
     * Without this entry, injecting the fragment fails because no injector factory is bound for
     * its class.
     */
    @Binds
    @IntoMap
    @ClassKey(WhatsNewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WhatsNewFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface WhatsNewFragmentSubcomponent extends AndroidInjector<WhatsNewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsNewFragment> {

        }
    }
}
