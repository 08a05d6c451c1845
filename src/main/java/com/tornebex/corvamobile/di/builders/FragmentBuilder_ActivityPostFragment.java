package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.notifications.FeedPostWebFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<FeedPostWebFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<FeedPostWebFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_ActivityPostFragment.FeedPostWebFragmentSubcomponent.class)
public abstract class FragmentBuilder_ActivityPostFragment {

    /**
     * The module name comes from the method activityPostFragment, not from FeedPostWebFragment.
     * Injection is routed by the class key below, never by this name.
     */
    private FragmentBuilder_ActivityPostFragment() {}

    /**
     * Subcomponent that injects {@link FeedPostWebFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface FeedPostWebFragmentSubcomponent extends AndroidInjector<FeedPostWebFragment> {
        /**
         * create receives the FeedPostWebFragment being injected, and a new subcomponent is built
         * per injection. No state in it survives from one fragment instance to the next.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedPostWebFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedPostWebFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedPostWebFragmentSubcomponent.Factory builder);
}
