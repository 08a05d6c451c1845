package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.AssetDetailsWebFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<AssetDetailsWebFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<AssetDetailsWebFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_AssetDetailsWebFragment.AssetDetailsWebFragmentSubcomponent.class)
public abstract class FragmentBuilder_AssetDetailsWebFragment {

    /**
     * This module holds only abstract declarations and is never instantiated. The private
     * constructor blocks construction from outside.
     */
    private FragmentBuilder_AssetDetailsWebFragment() {}

    /**
     * Subcomponent that injects {@link AssetDetailsWebFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface AssetDetailsWebFragmentSubcomponent extends AndroidInjector<AssetDetailsWebFragment> {
        /**
         * The dispatching injector hands the AssetDetailsWebFragment to create on each injection.
         * A new subcomponent is built per call, with that fragment as a binding.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetDetailsWebFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetDetailsWebFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetDetailsWebFragmentSubcomponent.Factory builder);
}
