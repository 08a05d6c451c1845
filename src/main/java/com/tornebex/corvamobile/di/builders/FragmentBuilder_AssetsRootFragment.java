/*
 * Connects AssetsRootFragment to Dagger Android injection by pairing a subcomponent built from
 * MainActivityModule with a class-keyed map entry for its factory.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.AssetsRootFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_AssetsRootFragment.AssetsRootFragmentSubcomponent.class)
public abstract class FragmentBuilder_AssetsRootFragment {

    private FragmentBuilder_AssetsRootFragment() {}

    /**
     * The binding only aliases the generated factory to the map's value type, so no provider body
     * is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetsRootFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetsRootFragmentSubcomponent.Factory builder);

    /**
     * Every field the fragment requests must resolve from MainActivityModule or the parent graph,
     * or the Dagger build fails.
     */
    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface AssetsRootFragmentSubcomponent extends AndroidInjector<AssetsRootFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetsRootFragment> {

        }
    }
}
