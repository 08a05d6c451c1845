/*
 * Hooks SignInFragment into Dagger Android injection. Its subcomponent draws on
 * LoginActivityModule, and that subcomponent's factory is bound into the injector map under
 * SignInFragment's class.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.LoginActivityModule;
import com.tornebex.corvamobile.screens.startup.fragments.SignInFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_ContributeSignInFragment.SignInFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeSignInFragment {

    private FragmentBuilder_ContributeSignInFragment(){
    }

    /**
     * Without this entry, injecting a SignInFragment through the dispatching injector throws,
     * because no factory is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(SignInFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            LoginActivityModule.class
    })
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment>{

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInFragment>{

        }
    }
}
