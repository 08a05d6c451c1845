/*
 * Registers WidgetCompletionsAssetPickerFragment for dagger.android injection. A subcomponent
 * built with MainActivityModule is declared for that fragment, and its factory is bound into the
 * class-keyed map of injector factories. Injecting a WidgetCompletionsAssetPickerFragment finds
 * this entry and builds the subcomponent that fills its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.widget.completions.fragments.WidgetCompletionsAssetPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_WidgetCompletionsAssetPickerFragment.WidgetCompletionsAssetPickerFragmentSubcomponent.class)
public abstract class FragmentBuilder_WidgetCompletionsAssetPickerFragment {

    private FragmentBuilder_WidgetCompletionsAssetPickerFragment() {}

    /**
     * Removing this entry makes injecting WidgetCompletionsAssetPickerFragment fail, because no
     * injector factory is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(WidgetCompletionsAssetPickerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WidgetCompletionsAssetPickerFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface WidgetCompletionsAssetPickerFragmentSubcomponent extends AndroidInjector<WidgetCompletionsAssetPickerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WidgetCompletionsAssetPickerFragment> {

        }
    }
}
