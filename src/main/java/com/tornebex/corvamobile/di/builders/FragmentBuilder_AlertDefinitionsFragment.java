package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.alerts.AlertDefinitionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<AlertDefinitionsFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<AlertDefinitionsFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_AlertDefinitionsFragment.AlertDefinitionsFragmentSubcomponent.class)
public abstract class FragmentBuilder_AlertDefinitionsFragment {

    /**
     * This module holds only abstract declarations and is never instantiated. The private
     * constructor keeps it from being constructed even though it is public.
     */
    private FragmentBuilder_AlertDefinitionsFragment() {}

    /**
     * Subcomponent that injects {@link AlertDefinitionsFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface AlertDefinitionsFragmentSubcomponent extends AndroidInjector<AlertDefinitionsFragment> {
        /**
         * The dispatching injector calls create with the AlertDefinitionsFragment on each
         * injection. Every inject call therefore gets its own subcomponent, with the fragment
         * bound inside it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlertDefinitionsFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(AlertDefinitionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDefinitionsFragmentSubcomponent.Factory builder);
}
