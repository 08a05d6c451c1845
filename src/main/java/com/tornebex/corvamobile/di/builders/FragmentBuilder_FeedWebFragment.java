/*
 * Registers FeedWebFragment for dagger.android injection. A subcomponent built with
 * MainActivityModule is declared, and its factory is bound into the class-keyed map of injector
 * factories. Injecting a FeedWebFragment finds this entry and builds the subcomponent that fills
 * its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.FeedWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_FeedWebFragment.FeedWebFragmentSubcomponent.class)
public abstract class FragmentBuilder_FeedWebFragment {

    private FragmentBuilder_FeedWebFragment() {}

    /**
     * The key must be the exact fragment class, because lookups use the injected object's class.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedWebFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedWebFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface FeedWebFragmentSubcomponent extends AndroidInjector<FeedWebFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedWebFragment> {

        }
    }
}
