/*
 * Lets Dagger Android inject AssetWellhubFragment. The factory of a subcomponent that installs
 * MainActivityModule is bound into the map keyed by that fragment class, and the dispatching
 * injector uses this entry to build one subcomponent per injected instance.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_AssetWellhubFragment.AssetWellhubFragmentSubcomponent.class)
public abstract class FragmentBuilder_AssetWellhubFragment {

    private FragmentBuilder_AssetWellhubFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AssetWellhubFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssetWellhubFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface AssetWellhubFragmentSubcomponent extends AndroidInjector<AssetWellhubFragment> {

        // Dagger generates this factory, and its create call binds the fragment instance itself
        // into the new subcomponent graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssetWellhubFragment> {

        }
    }
}
