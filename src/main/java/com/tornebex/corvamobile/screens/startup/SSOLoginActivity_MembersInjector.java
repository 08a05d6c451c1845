/*
 * Fills the injectable fields of an SSOLoginActivity from three providers. The Android injector is
 * set through the base activity's injector, then the view model and the view model factory are
 * assigned directly on the instance. Each injectMembers call takes one value from every provider,
 * so whether activities share an instance depends on how those providers are scoped. The static
 * inject methods can also be called on their own to set a single field.
 */
package com.tornebex.corvamobile.screens.startup;

import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.BaseDaggerActivity_MembersInjector;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SSOLoginActivity_MembersInjector implements MembersInjector<SSOLoginActivity> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SSOLoginViewModel> viewModelProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public SSOLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SSOLoginViewModel> viewModelProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SSOLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SSOLoginViewModel> viewModelProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new SSOLoginActivity_MembersInjector(
        androidInjectorProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SSOLoginActivity instance) {
    // Base-class members are injected first, then this activity's own two fields.
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(SSOLoginActivity instance, SSOLoginViewModel viewModel) {
    // This is a direct field write, so viewModel and viewModelFactory in SSOLoginActivity must
    // stay reachable from this package.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(
      SSOLoginActivity instance, ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
