package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.alerts.AlertsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<AlertsFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<AlertsFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_AlertsFragment.AlertsFragmentSubcomponent.class)
public abstract class FragmentBuilder_AlertsFragment {

    /**
     * This module holds only abstract declarations and is never instantiated. The private
     * constructor blocks construction from outside.
     */
    private FragmentBuilder_AlertsFragment() {}

    /**
     * Subcomponent that injects {@link AlertsFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface AlertsFragmentSubcomponent extends AndroidInjector<AlertsFragment> {
        /**
         * create receives the AlertsFragment being injected and builds a new subcomponent per
         * call. That fragment instance is then available as a binding within it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlertsFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(AlertsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertsFragmentSubcomponent.Factory builder);
}
