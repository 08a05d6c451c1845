/*
 * Registers the worker's injector for Android injection. The nested subcomponent's factory is
 * bound into a map under the CompletionsWidgetWorker class key, the key that
 * ContextInjection.inject resolves through androidInjector() when it injects the worker.
 */
package com.tornebex.corvamobile.widget.completions;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompletionsWidgetWorker_Module_Worker.CompletionsWidgetWorkerSubcomponent.class
)
public abstract class CompletionsWidgetWorker_Module_Worker {
  private CompletionsWidgetWorker_Module_Worker() {}

  @Binds
  @IntoMap
  @ClassKey(CompletionsWidgetWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompletionsWidgetWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface CompletionsWidgetWorkerSubcomponent extends AndroidInjector<CompletionsWidgetWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompletionsWidgetWorker> {}
  }
}
