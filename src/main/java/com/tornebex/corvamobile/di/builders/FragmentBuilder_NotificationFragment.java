/*
 * Registers NotificationsRootFragment for dagger.android injection. The module declares a
 * subcomponent for that fragment, built with MainActivityModule, and binds the subcomponent's
 * factory into the class-keyed map of injector factories. Injecting a NotificationsRootFragment
 * looks up this entry to build its injector.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsRootFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_NotificationFragment.NotificationsRootFragmentSubcomponent.class)
public abstract class FragmentBuilder_NotificationFragment {

    private FragmentBuilder_NotificationFragment() {}

    /**
     * Without this entry, injecting the fragment fails because no injector factory is bound for
     * its class.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationsRootFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsRootFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface NotificationsRootFragmentSubcomponent extends AndroidInjector<NotificationsRootFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationsRootFragment> {

        }
    }
}
