/*
 * Registers FiltersDatepickerFragment for Dagger Android injection. A subcomponent installing
 * MainActivityModule is declared, and the binding method places its generated factory in the
 * injector map under that class, so each injected fragment of exactly this class builds its own
 * subcomponent.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.filters.FiltersDatepickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_FeedFiltersDatepickerFragment.FiltersDatepickerFragmentSubcomponent.class)
public abstract class FragmentBuilder_FeedFiltersDatepickerFragment {

    private FragmentBuilder_FeedFiltersDatepickerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FiltersDatepickerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FiltersDatepickerFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface FiltersDatepickerFragmentSubcomponent extends AndroidInjector<FiltersDatepickerFragment> {

        // Its create method takes the fragment and binds it into the subcomponent before members
        // are injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FiltersDatepickerFragment> {

        }
    }
}
