/*
 * Registers UserSearchFragment for dagger.android injection. The module declares a subcomponent
 * for that fragment, built with MainActivityModule, and binds its factory into the class-keyed map
 * of injector factories. Injecting a UserSearchFragment looks up this entry to build its injector.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.chat.search.UserSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_UserListFragment.UserSearchFragmentSubcomponent.class)
public abstract class FragmentBuilder_UserListFragment {

    private FragmentBuilder_UserListFragment() {}

    /**
     * Keyed by UserSearchFragment, so only that class, not its subclasses, is found through this
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(UserSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserSearchFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface UserSearchFragmentSubcomponent extends AndroidInjector<UserSearchFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserSearchFragment> {

        }
    }
}
