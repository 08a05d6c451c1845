/*
 * Declares a Dagger module that contributes no bindings to any component that includes it.
 */
package com.tornebex.corvamobile.di.modules;

import dagger.Module;

@Module
public class LoginActivityModule {
}
