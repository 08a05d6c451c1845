/*
 * Registers InsightsAppCreateInsightFragment for dagger.android injection. The module declares a
 * subcomponent for that fragment, holding MainActivityModule's bindings, and binds the
 * subcomponent's factory into the class-keyed map of injector factories. Injecting the fragment
 * looks up this entry and builds the subcomponent that fills its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_InsightsAppCreateInsightFragment.InsightsAppCreateInsightFragmentSubcomponent.class)
public abstract class FragmentBuilder_InsightsAppCreateInsightFragment {

    private FragmentBuilder_InsightsAppCreateInsightFragment() {}

    /**
     * Removing this entry makes injecting InsightsAppCreateInsightFragment fail, because no
     * injector factory is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(InsightsAppCreateInsightFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsightsAppCreateInsightFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface InsightsAppCreateInsightFragmentSubcomponent extends AndroidInjector<InsightsAppCreateInsightFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsightsAppCreateInsightFragment> {

        }
    }
}
