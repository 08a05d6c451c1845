/*
 * Registers FeedFragment for dagger.android injection. A subcomponent built with
 * MainActivityModule is declared, and its factory is bound into the class-keyed map of injector
 * factories. Injecting a FeedFragment finds this entry and builds the subcomponent that fills its
 * fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.FeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_FeedFragment.FeedFragmentSubcomponent.class)
public abstract class FragmentBuilder_FeedFragment {

    private FragmentBuilder_FeedFragment() {}

    /**
     * The key must be the exact fragment class, because lookups use the injected object's class.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedFragment> {

        }
    }
}
