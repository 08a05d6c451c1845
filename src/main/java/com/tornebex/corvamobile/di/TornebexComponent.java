/*
 * Root Dagger graph for the whole app: bindings marked @Singleton are created once per component
 * instance, and the listed modules put each screen's injector factory into a class-keyed map that
 * Android classes look up when they inject themselves.
 */
package com.tornebex.corvamobile.di;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.di.builders.ActivityBuilder;
import com.tornebex.corvamobile.di.builders.FragmentBuilder;
import com.tornebex.corvamobile.di.modules.TornebexAppModule;
import com.tornebex.corvamobile.di.modules.ViewModelModule;
import com.tornebex.corvamobile.widget.LatestWorker;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetWorker;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Besides the inherited inject(TornebexApplication), no accessor methods are declared, so anything
 * the app needs must be reachable by injection through these seven modules.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        TornebexAppModule.class,
        FragmentBuilder.class,
        LatestWorker.Module.class,
        CompletionsWidgetWorker.Module.class,
        ActivityBuilder.class,
        ViewModelModule.class
}
)
public interface TornebexComponent extends AndroidInjector<TornebexApplication> {

    // create(application) binds the TornebexApplication instance into the graph, so modules can
    // depend on it.
    @Component.Factory
    abstract class Builder implements AndroidInjector.Factory<TornebexApplication> {
    }
}
