/*
 * Registers ChatFragment with Dagger Android by declaring a subcomponent over MainActivityModule
 * and binding its factory into the injector map under the ChatFragment class.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.chat.messages.ChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_ChatFragment.ChatFragmentSubcomponent.class)
public abstract class FragmentBuilder_ChatFragment {

    private FragmentBuilder_ChatFragment() {}

    /**
     * As a map contribution, this entry merges with the entries from the other builder modules
     * into one map owned by the parent component.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            MainActivityModule.class
    })
    public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatFragment> {

        }
    }
}
