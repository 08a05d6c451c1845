/*
 * Registers AssetsMapWebFragment with Dagger Android. The subcomponent declared below installs
 * MainActivityModule, and the binding method places its factory in the injector map under that
 * fragment class so a later inject call can find it.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_AssetsMapWebFragment.AssetsMapWebFragmentSubcomponent.class)
public abstract class FragmentBuilder_AssetsMapWebFragment {

    private FragmentBuilder_AssetsMapWebFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AssetsMapWebFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetsMapWebFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface AssetsMapWebFragmentSubcomponent extends AndroidInjector<AssetsMapWebFragment> {

        // create receives the fragment and binds it into the subcomponent, which then injects the
        // fragment's members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetsMapWebFragment> {

        }
    }
}
