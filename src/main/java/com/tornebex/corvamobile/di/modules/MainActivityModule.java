/*
 * Declares an empty Dagger module, so a component that includes it gains no bindings.
 */
package com.tornebex.corvamobile.di.modules;

import dagger.Module;

@Module
public class MainActivityModule {
}
