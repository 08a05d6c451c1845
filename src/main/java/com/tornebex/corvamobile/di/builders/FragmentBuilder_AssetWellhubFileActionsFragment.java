package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.wellhub.files.AssetWellhubFileActionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<AssetWellhubFileActionsFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<AssetWellhubFileActionsFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_AssetWellhubFileActionsFragment.AssetWellhubFileActionsFragmentSubcomponent.class)
public abstract class FragmentBuilder_AssetWellhubFileActionsFragment {

    /**
     * This module holds only abstract declarations and is never instantiated. The private
     * constructor blocks construction from outside, even though the class is public.
     */
    private FragmentBuilder_AssetWellhubFileActionsFragment() {}

    /**
     * Subcomponent that injects {@link AssetWellhubFileActionsFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface AssetWellhubFileActionsFragmentSubcomponent extends AndroidInjector<AssetWellhubFileActionsFragment> {
        /**
         * create receives the AssetWellhubFileActionsFragment being injected. Each injection
         * builds its own subcomponent from MainActivityModule, with the fragment instance bound
         * inside, so nothing is shared between injections.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetWellhubFileActionsFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(AssetWellhubFileActionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetWellhubFileActionsFragmentSubcomponent.Factory builder);
}
