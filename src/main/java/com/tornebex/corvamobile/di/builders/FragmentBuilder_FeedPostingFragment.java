/*
 * Registers FeedPostingFragment for dagger.android injection. It declares a subcomponent for the
 * fragment with MainActivityModule's bindings and puts that subcomponent's factory into the
 * class-keyed map of injector factories. Injecting the fragment looks up this entry to build its
 * injector.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_FeedPostingFragment.FeedPostingFragmentSubcomponent.class)
public abstract class FragmentBuilder_FeedPostingFragment {

    private FragmentBuilder_FeedPostingFragment() {}

    /**
     * Removing this entry makes injecting FeedPostingFragment fail, because no factory is found
     * for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedPostingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedPostingFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface FeedPostingFragmentSubcomponent extends AndroidInjector<FeedPostingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedPostingFragment> {

        }
    }
}
