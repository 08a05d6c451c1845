/*
 * Makes ChannelsListFragment injectable through Dagger Android. Its subcomponent installs
 * MainActivityModule, and the subcomponent's factory is added to the class-keyed injector map, so
 * each injected fragment gets a new subcomponent instance that fills its fields.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.chat.channels.ChannelsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_ChannelListFragment.ChannelsListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ChannelListFragment {

    /**
     * The module is never instantiated, because Dagger reads only its annotations and abstract
     * methods.
     */
    private FragmentBuilder_ChannelListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChannelsListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChannelsListFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface ChannelsListFragmentSubcomponent extends AndroidInjector<ChannelsListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChannelsListFragment> {

        }
    }
}
