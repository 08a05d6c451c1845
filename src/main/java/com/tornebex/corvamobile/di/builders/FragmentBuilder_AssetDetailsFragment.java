package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.AssetDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<AssetDetailsFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<AssetDetailsFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_AssetDetailsFragment.AssetDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilder_AssetDetailsFragment {

    /**
     * This module holds only abstract declarations and is never instantiated. The private
     * constructor blocks construction from outside.
     */
    private FragmentBuilder_AssetDetailsFragment() {}

    /**
     * Subcomponent that injects {@link AssetDetailsFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface AssetDetailsFragmentSubcomponent extends AndroidInjector<AssetDetailsFragment> {
        /**
         * create is called with the AssetDetailsFragment instance on every injection. A separate
         * subcomponent is built each time, and the fragment is bound inside it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetDetailsFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetDetailsFragmentSubcomponent.Factory builder);
}
