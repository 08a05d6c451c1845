/*
 * Lets Dagger Android inject DashboardsWebFragment. The subcomponent below installs
 * MainActivityModule, and its factory is bound into the class-keyed injector map so injection of
 * that fragment is routed through it.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.dashboards.DashboardsWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_DashboardsWebFragment.DashboardsWebFragmentSubcomponent.class)
public abstract class FragmentBuilder_DashboardsWebFragment {

    private FragmentBuilder_DashboardsWebFragment() {}

    /**
     * The entry is keyed by DashboardsWebFragment.class alone, and a duplicate key for it in the
     * same component is a Dagger build error.
     */
    @Binds
    @IntoMap
    @ClassKey(DashboardsWebFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardsWebFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface DashboardsWebFragmentSubcomponent extends AndroidInjector<DashboardsWebFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashboardsWebFragment> {

        }
    }
}
