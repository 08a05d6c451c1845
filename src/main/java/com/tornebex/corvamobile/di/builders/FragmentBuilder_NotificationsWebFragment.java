/*
 * Registers NotificationsWebFragment for dagger.android injection. A subcomponent holding
 * MainActivityModule's bindings is declared for that fragment, and its factory is bound into the
 * class-keyed map of injector factories. Injecting a NotificationsWebFragment finds this entry and
 * builds the subcomponent that fills its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.feed.notifications.NotificationsWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_NotificationsWebFragment.NotificationsWebFragmentSubcomponent.class)
public abstract class FragmentBuilder_NotificationsWebFragment {

    private FragmentBuilder_NotificationsWebFragment() {}

    /**
     * The key must be the exact fragment class, because lookups use the injected object's class.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationsWebFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsWebFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface NotificationsWebFragmentSubcomponent extends AndroidInjector<NotificationsWebFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationsWebFragment> {

        }
    }
}
