/*
 * Registers BaseWebFragment for Dagger Android injection by binding the factory of its
 * MainActivityModule subcomponent into the injector map keyed by that class.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_BaseWebFragment.BaseWebFragmentSubcomponent.class)
public abstract class FragmentBuilder_BaseWebFragment {

    private FragmentBuilder_BaseWebFragment() {}

    /**
     * Lookup uses the runtime class, so an instance of a subclass does not match this
     * BaseWebFragment key and needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseWebFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseWebFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface BaseWebFragmentSubcomponent extends AndroidInjector<BaseWebFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseWebFragment> {

        }
    }
}
