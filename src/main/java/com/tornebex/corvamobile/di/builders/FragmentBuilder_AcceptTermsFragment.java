package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.main.AcceptTermsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<AcceptTermsFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<AcceptTermsFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_AcceptTermsFragment.AcceptTermsFragmentSubcomponent.class)
public abstract class FragmentBuilder_AcceptTermsFragment {

    /**
     * This module holds only abstract declarations, so it is never instantiated. The private
     * constructor keeps it that way.
     */
    private FragmentBuilder_AcceptTermsFragment() {}

    /**
     * Subcomponent that injects {@link AcceptTermsFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface AcceptTermsFragmentSubcomponent extends AndroidInjector<AcceptTermsFragment> {
        /**
         * The dispatching injector calls create with the fragment on every injection. Each inject
         * call therefore builds a fresh subcomponent in which the fragment itself is a binding.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AcceptTermsFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(AcceptTermsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AcceptTermsFragmentSubcomponent.Factory builder);
}
