package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFilesConfirmFileActionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<AssetWellhubFilesConfirmFileActionFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<AssetWellhubFilesConfirmFileActionFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment.AssetWellhubFilesConfirmFileActionFragmentSubcomponent.class)
public abstract class FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment {

    /**
     * This module holds only abstract declarations and is never instantiated. The private
     * constructor blocks construction from outside, even though the class is public.
     */
    private FragmentBuilder_AssetWellhubFilesConfirmFileActionFragment() {}

    /**
     * Subcomponent that injects {@link AssetWellhubFilesConfirmFileActionFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface AssetWellhubFilesConfirmFileActionFragmentSubcomponent extends AndroidInjector<AssetWellhubFilesConfirmFileActionFragment> {
        /**
         * The dispatching injector calls create with the
         * AssetWellhubFilesConfirmFileActionFragment on every injection. Each call builds a fresh
         * subcomponent from MainActivityModule in which that fragment instance is a binding, so no
         * state carries over between instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetWellhubFilesConfirmFileActionFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetWellhubFilesConfirmFileActionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetWellhubFilesConfirmFileActionFragmentSubcomponent.Factory builder);
}
