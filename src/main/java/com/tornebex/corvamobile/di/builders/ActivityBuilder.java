/*
 * Declares one injector per screen class. For each abstract method, Dagger builds a subcomponent
 * from the listed module and stores its factory in the class-keyed injector map declared through
 * AndroidSupportInjectionModule. The dispatching injector picks that factory when an instance of
 * that exact class asks to be injected. LoginActivity and SplashActivity use LoginActivityModule;
 * every other entry uses MainActivityModule.
 */
package com.tornebex.corvamobile.di.builders;

import com.tornebex.corvamobile.di.modules.LoginActivityModule;
import com.tornebex.corvamobile.di.modules.MainActivityModule;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.main.ProfileInfoFragment;
import com.tornebex.corvamobile.screens.main.TermsAndConditionsActivity;
import com.tornebex.corvamobile.screens.settings.SettingsActivity;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.screens.startup.SSOLoginActivity;
import com.tornebex.corvamobile.screens.startup.SplashActivity;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBase;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityBig;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivityMedium;
import com.tornebex.corvamobile.widget.activities.WidgetConfigureActivitySmall;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBase;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityBig;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivityMedium;
import com.tornebex.corvamobile.widget.completions.activities.WidgetCompletionsConfigureActivitySmall;

import dagger.android.ContributesAndroidInjector;

/**
 * Only abstract methods appear, so the module is never instantiated and its methods never run;
 * Dagger reads only their return types and annotations.
 */
@dagger.Module
public abstract class ActivityBuilder {

    /**
     * The return type becomes the map key, so only instances whose runtime class is exactly
     * LoginActivity find this factory; a subclass would need its own entry.
     */
    @ContributesAndroidInjector(modules = {LoginActivityModule.class})
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector(modules = {LoginActivityModule.class})
    abstract SplashActivity contributeSplasActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract SSOLoginActivity contributeSSOActivity();

    /**
     * ProfileInfoFragment is registered here with the activities, so its injector sits in the same
     * class-keyed map and gets the MainActivityModule bindings.
     */
    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract ProfileInfoFragment contributeProfileActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract SettingsActivity contributeSettingsActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract MainActivityNew contributeMainActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract TermsAndConditionsActivity contributeTermsActivity();

    /**
     * Base, Small, Medium and Big each get a separate entry because the lookup matches the
     * concrete class; a Small instance never falls back to the Base entry.
     */
    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract WidgetConfigureActivityBase contributeWidgetActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract WidgetConfigureActivitySmall contributeSmallWidgetActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract WidgetConfigureActivityMedium contributeMediumWidgetActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract WidgetConfigureActivityBig contributeBigWidgetActivity();

    /**
     * The completions widget screens repeat the same four-way split as the widget screens above,
     * each with MainActivityModule.
     */
    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract WidgetCompletionsConfigureActivityBase contributeWidgetCompletionsActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract WidgetCompletionsConfigureActivitySmall contributeSmallWidgetCompletionsActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract WidgetCompletionsConfigureActivityMedium contributeMediumWidgetCompletionsActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract WidgetCompletionsConfigureActivityBig contributeBigWidgetCompletionsActivity();

}
