/*
 * Registers SSOLoginFragment for Dagger Android injection through a LoginActivityModule
 * subcomponent whose factory sits in the injector map under that fragment class.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.LoginActivityModule;
import com.tornebex.corvamobile.screens.startup.fragments.SSOLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_ContributeSSOLoginFragment.SSOLoginFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeSSOLoginFragment {

    /**
     * The constructor is private so the module cannot be created, and Dagger needs no instance
     * because every method here is abstract.
     */
    private FragmentBuilder_ContributeSSOLoginFragment(){
    }

    @Binds
    @IntoMap
    @ClassKey(SSOLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SSOLoginFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            LoginActivityModule.class
    })
    public interface SSOLoginFragmentSubcomponent extends AndroidInjector<SSOLoginFragment>{

        // Dagger generates this factory, and create binds the given fragment as an instance in the
        // new subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SSOLoginFragment>{

        }
    }
}
