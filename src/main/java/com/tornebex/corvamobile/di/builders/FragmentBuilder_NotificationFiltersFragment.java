/*
 * Registers NotificationsFiltersFragment for dagger.android injection. A subcomponent built with
 * MainActivityModule is declared for that fragment, and its factory is bound into the class-keyed
 * map of injector factories. Injecting a NotificationsFiltersFragment finds this entry and builds
 * the subcomponent that fills its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsFiltersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_NotificationFiltersFragment.NotificationsFiltersFragmentSubcomponent.class)
public abstract class FragmentBuilder_NotificationFiltersFragment {

    private FragmentBuilder_NotificationFiltersFragment() {}

    /**
     * Keyed by NotificationsFiltersFragment, so only that class, not its subclasses, is found
     * through this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationsFiltersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsFiltersFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface NotificationsFiltersFragmentSubcomponent extends AndroidInjector<NotificationsFiltersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationsFiltersFragment> {

        }
    }
}
