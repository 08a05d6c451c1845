/*
 * Wires CheckLoginOptionsFragment into Dagger Android. A subcomponent installing
 * LoginActivityModule is declared, and its generated factory is stored in the class-keyed injector
 * map, so injecting that fragment builds the subcomponent and passes the fragment through it.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.LoginActivityModule;
import com.tornebex.corvamobile.screens.startup.fragments.CheckLoginOptionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_ContributeLoginFragment.CheckLoginOptionsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeLoginFragment {

    private FragmentBuilder_ContributeLoginFragment(){
    }

    /**
     * The key is CheckLoginOptionsFragment.class, and the dispatching injector finds this factory
     * by the fragment's exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(CheckLoginOptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckLoginOptionsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            LoginActivityModule.class
    })
    public interface CheckLoginOptionsFragmentSubcomponent extends AndroidInjector<CheckLoginOptionsFragment>{

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckLoginOptionsFragment>{

        }
    }
}
