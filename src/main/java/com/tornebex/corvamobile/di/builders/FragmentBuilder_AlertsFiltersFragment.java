package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.alerts.filters.AlertsFiltersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<AlertsFiltersFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<AlertsFiltersFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_AlertsFiltersFragment.AlertsFiltersFragmentSubcomponent.class)
public abstract class FragmentBuilder_AlertsFiltersFragment {

    /**
     * This module holds only abstract declarations and is never instantiated. The private
     * constructor blocks construction from outside.
     */
    private FragmentBuilder_AlertsFiltersFragment() {}

    /**
     * Subcomponent that injects {@link AlertsFiltersFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface AlertsFiltersFragmentSubcomponent extends AndroidInjector<AlertsFiltersFragment> {
        /**
         * The dispatching injector passes the AlertsFiltersFragment to create on every injection.
         * A fresh subcomponent is built each time, with the fragment as one of its bindings.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlertsFiltersFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(AlertsFiltersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertsFiltersFragmentSubcomponent.Factory builder);
}
