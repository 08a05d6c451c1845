/*
 * Registers DashboardsFragment with Dagger Android by declaring a subcomponent over
 * MainActivityModule and mapping the fragment class to that subcomponent's factory, which the
 * dispatching injector uses when the fragment is injected.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.dashboards.DashboardsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_DashboardsFragment.DashboardsFragmentSubcomponent.class)
public abstract class FragmentBuilder_DashboardsFragment {

    private FragmentBuilder_DashboardsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DashboardsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardsFragmentSubcomponent.Factory builder);

    /**
     * No scope annotation is set, so each create call yields a separate graph whose unscoped
     * bindings are not shared between fragments.
     */
    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface DashboardsFragmentSubcomponent extends AndroidInjector<DashboardsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashboardsFragment> {

        }
    }
}
