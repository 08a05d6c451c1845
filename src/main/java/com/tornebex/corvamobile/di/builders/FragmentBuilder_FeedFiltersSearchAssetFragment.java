/*
 * Registers FiltersSearchAssetFragment for dagger.android injection. The module declares a
 * subcomponent for the fragment, built with MainActivityModule, and binds that subcomponent's
 * factory into the class-keyed map of injector factories. Injecting a FiltersSearchAssetFragment
 * looks up this entry and builds the subcomponent that fills the fragment's fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchAssetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_FeedFiltersSearchAssetFragment.FiltersSearchAssetFragmentSubcomponent.class)
public abstract class FragmentBuilder_FeedFiltersSearchAssetFragment {

    private FragmentBuilder_FeedFiltersSearchAssetFragment() {}

    /**
     * Without this map entry, injecting the fragment fails because no injector factory is found
     * for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(FiltersSearchAssetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FiltersSearchAssetFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface FiltersSearchAssetFragmentSubcomponent extends AndroidInjector<FiltersSearchAssetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FiltersSearchAssetFragment> {

        }
    }
}
