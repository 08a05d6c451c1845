/*
 * Lets Dagger Android inject ForgotPasswordFragment. Its subcomponent installs LoginActivityModule
 * rather than MainActivityModule, and the subcomponent's factory is bound into the injector map
 * keyed by the fragment class.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.LoginActivityModule;
import com.tornebex.corvamobile.screens.startup.fragments.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class FragmentBuilder_ContributeForgotPasswordFragment {

    private FragmentBuilder_ContributeForgotPasswordFragment(){
    }

    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordFragmentSubcomponent.Factory builder);

    /**
     * Every field the fragment requests must resolve through LoginActivityModule or the enclosing
     * component, otherwise the Dagger build stops with an error.
     */
    @Subcomponent(modules = {
            LoginActivityModule.class
    })
    public interface ForgotPasswordFragmentSubcomponent  extends AndroidInjector<ForgotPasswordFragment>{

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment>{

        }
    }
}
