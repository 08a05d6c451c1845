/*
 * Registers WidgetAssetPickerFragment for dagger.android injection. The module declares a
 * subcomponent for that fragment, holding MainActivityModule's bindings, and binds the
 * subcomponent's factory into the class-keyed map of injector factories. Injecting a
 * WidgetAssetPickerFragment looks up this entry and builds the subcomponent that fills its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.widget.fragments.WidgetAssetPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_WidgetAssetPickerFragment.WidgetAssetPickerFragmentSubcomponent.class)
public abstract class FragmentBuilder_WidgetAssetPickerFragment {

    private FragmentBuilder_WidgetAssetPickerFragment() {}

    /**
     * The key must be the exact fragment class, because lookups use the injected object's class.
     */
    @Binds
    @IntoMap
    @ClassKey(WidgetAssetPickerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WidgetAssetPickerFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface WidgetAssetPickerFragmentSubcomponent extends AndroidInjector<WidgetAssetPickerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WidgetAssetPickerFragment> {

        }
    }
}
