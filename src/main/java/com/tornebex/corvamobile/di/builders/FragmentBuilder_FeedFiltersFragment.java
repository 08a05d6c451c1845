/*
 * Makes FeedFiltersFragment injectable by Dagger Android by declaring its MainActivityModule
 * subcomponent and binding that subcomponent's factory into the class-keyed injector map.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.filters.FeedFiltersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module does nothing until a parent component includes it, and the subcomponent then sees
 * that parent's bindings as well as MainActivityModule's.
 */
@Module(subcomponents = FragmentBuilder_FeedFiltersFragment.FeedFiltersFragmentSubcomponent.class)
public abstract class FragmentBuilder_FeedFiltersFragment {

        private FragmentBuilder_FeedFiltersFragment() {}

         @Binds
        @IntoMap
        @ClassKey(FeedFiltersFragment.class)
        abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedFiltersFragmentSubcomponent.Factory builder);

        /**
         * Any field the fragment injects must resolve from these modules or the parent, or the
         * Dagger build fails.
         */
        @Subcomponent(modules = {
                MainActivityModule.class
        })
        public interface FeedFiltersFragmentSubcomponent extends AndroidInjector<FeedFiltersFragment> {

            @Subcomponent.Factory
            interface Factory extends AndroidInjector.Factory<FeedFiltersFragment> {

            }
        }
}
