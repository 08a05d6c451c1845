/*
 * Makes AssetsMapRootFragment injectable through Dagger Android by binding the factory of its
 * MainActivityModule-based subcomponent into the map keyed by fragment class.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This only takes effect once a parent component lists the module, and the subcomponent then
 * inherits every binding visible in that parent.
 */
@Module(subcomponents = FragmentBuilder_AssetsMapRootFragment.AssetsMapRootFragmentSubcomponent.class)
public abstract class FragmentBuilder_AssetsMapRootFragment {

    private FragmentBuilder_AssetsMapRootFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AssetsMapRootFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetsMapRootFragmentSubcomponent.Factory builder);

    /**
     * There is no scope annotation, so unscoped bindings are created fresh for each injected
     * fragment.
     */
    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface AssetsMapRootFragmentSubcomponent extends AndroidInjector<AssetsMapRootFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetsMapRootFragment> {

        }
    }
}
