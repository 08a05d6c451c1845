package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.alerts.AlertDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module satisfies the dependency of {@link dagger.android.AndroidInjector<AlertDetailsFragment>} by creating
 * the {@link dagger.android.AndroidInjector.Factory<AlertDetailsFragment>} subcomponent.
 */
@dagger.Module(subcomponents = FragmentBuilder_AlertDetailsFragment.AlertDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilder_AlertDetailsFragment {

    /**
     * This module holds only abstract declarations and is never instantiated. The private
     * constructor blocks construction from outside.
     */
    private FragmentBuilder_AlertDetailsFragment() {}

    /**
     * Subcomponent that injects {@link AlertDetailsFragment}, using {@link MainActivityModule}.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface AlertDetailsFragmentSubcomponent extends AndroidInjector<AlertDetailsFragment> {
        /**
         * create is called with the AlertDetailsFragment instance each time it is injected. Each
         * call builds a separate subcomponent, so the instance becomes a binding available to
         * MainActivityModule.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlertDetailsFragment> {}
    }

    /**
     * Binds the subcomponent factory into the injector factory map, keyed by the fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(AlertDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDetailsFragmentSubcomponent.Factory builder);
}
