/*
 * Registers AssetWellhubFilesFragment for Dagger Android injection. It declares a subcomponent
 * built from MainActivityModule and puts that subcomponent's factory into the injector map keyed
 * by fragment class. Injecting such a fragment then creates the subcomponent, which fills the
 * fragment's fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_AssetWellhubFilesFragment.AssetWellhubFilesFragmentSubcomponent.class)
public abstract class FragmentBuilder_AssetWellhubFilesFragment {

    private FragmentBuilder_AssetWellhubFilesFragment() {}

    /**
     * The map key is the exact class, so an instance of a subclass would not find this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetWellhubFilesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetWellhubFilesFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface AssetWellhubFilesFragmentSubcomponent extends AndroidInjector<AssetWellhubFilesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetWellhubFilesFragment> {

        }
    }
}
