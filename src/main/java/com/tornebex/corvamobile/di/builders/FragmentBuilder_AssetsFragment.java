/*
 * Supplies the Dagger Android injector for AssetsFragmentNew. A subcomponent with
 * MainActivityModule is declared, and its factory is bound into the class-keyed map, so injecting
 * such a fragment goes through this subcomponent.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.AssetsFragmentNew;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_AssetsFragment.AssetsFragmentNewSubcomponent.class)
public abstract class FragmentBuilder_AssetsFragment {

    private FragmentBuilder_AssetsFragment() {
    }

    /**
     * A second entry with the same class key in one component makes Dagger's build fail with a
     * duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetsFragmentNew.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetsFragmentNewSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface AssetsFragmentNewSubcomponent extends AndroidInjector<AssetsFragmentNew>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetsFragmentNew>{

        }
    }
}
