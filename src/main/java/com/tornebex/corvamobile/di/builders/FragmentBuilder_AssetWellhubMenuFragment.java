/*
 * Wires AssetWellhubMenuFragment into Dagger Android injection by declaring its subcomponent and
 * adding that subcomponent's factory to the injector map under the fragment's class. The
 * subcomponent draws bindings from MainActivityModule and from the parent component that includes
 * this module.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_AssetWellhubMenuFragment.AssetWellhubMenuFragmentSubcomponent.class)
public abstract class FragmentBuilder_AssetWellhubMenuFragment {

    /**
     * The constructor is private because Dagger only reads the module's abstract declarations and
     * never creates an instance of it.
     */
    private FragmentBuilder_AssetWellhubMenuFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AssetWellhubMenuFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetWellhubMenuFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface AssetWellhubMenuFragmentSubcomponent extends AndroidInjector<AssetWellhubMenuFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetWellhubMenuFragment> {

        }
    }
}
