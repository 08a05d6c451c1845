/*
 * Registers FeedPostingSearchFragment for dagger.android injection. A subcomponent holding
 * MainActivityModule's bindings is declared for that fragment, and its factory is bound into the
 * class-keyed map of injector factories. When a FeedPostingSearchFragment is injected, this entry
 * supplies the subcomponent that fills its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.post.FeedPostingSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_FeedPostingSearchRigFragment.FeedPostingSearchFragmentSubcomponent.class)
public abstract class FragmentBuilder_FeedPostingSearchRigFragment {

    private FragmentBuilder_FeedPostingSearchRigFragment() {}

    /**
     * Keyed by FeedPostingSearchFragment, so only that class, not its subclasses, is found through
     * this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedPostingSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedPostingSearchFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface FeedPostingSearchFragmentSubcomponent extends AndroidInjector<FeedPostingSearchFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedPostingSearchFragment> {

        }
    }
}
