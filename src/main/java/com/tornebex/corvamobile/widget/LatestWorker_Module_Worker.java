/*
 * Registers LatestWorker with Dagger's Android injection. The bind method puts the worker's
 * subcomponent factory into the injector-factory map under the LatestWorker class key, which is
 * what androidInjector() looks up when ContextInjection.inject runs.
 */
package com.tornebex.corvamobile.widget;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LatestWorker_Module_Worker.LatestWorkerSubcomponent.class
)
public abstract class LatestWorker_Module_Worker {
  private LatestWorker_Module_Worker() {}

  @Binds
  @IntoMap
  @ClassKey(LatestWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LatestWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface LatestWorkerSubcomponent extends AndroidInjector<LatestWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LatestWorker> {}
  }
}
