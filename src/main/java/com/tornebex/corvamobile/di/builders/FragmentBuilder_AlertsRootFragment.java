package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.alerts.AlertsRootFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<AlertsRootFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<AlertsRootFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_AlertsRootFragment.AlertsRootFragmentSubcomponent.class)
public abstract class FragmentBuilder_AlertsRootFragment {

    /**
     * This module holds only abstract declarations and is never instantiated. The private
     * constructor blocks construction from outside.
     */
    private FragmentBuilder_AlertsRootFragment() {}

    /**
     * Subcomponent that injects {@link AlertsRootFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface AlertsRootFragmentSubcomponent extends AndroidInjector<AlertsRootFragment> {
        /**
         * The dispatching injector calls create with the AlertsRootFragment on each injection.
         * Every call yields a new subcomponent in which the fragment is bound.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlertsRootFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(AlertsRootFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertsRootFragmentSubcomponent.Factory builder);
}
