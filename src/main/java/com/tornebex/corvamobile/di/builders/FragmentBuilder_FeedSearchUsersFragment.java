/*
 * Registers FiltersSearchUsersFragment for dagger.android injection. The module declares a
 * subcomponent for that fragment, built with MainActivityModule, and binds the subcomponent's
 * factory into the class-keyed map of injector factories. Injecting a FiltersSearchUsersFragment
 * looks up this entry and builds the subcomponent to fill its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchUsersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_FeedSearchUsersFragment.FiltersSearchUsersFragmentSubcomponent.class)
public abstract class FragmentBuilder_FeedSearchUsersFragment {

    private FragmentBuilder_FeedSearchUsersFragment() {}

    /**
     * Without this entry, injecting the fragment fails because no injector factory is bound for
     * its class.
     */
    @Binds
    @IntoMap
    @ClassKey(FiltersSearchUsersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FiltersSearchUsersFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface FiltersSearchUsersFragmentSubcomponent extends AndroidInjector<FiltersSearchUsersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FiltersSearchUsersFragment> {

        }
    }
}
