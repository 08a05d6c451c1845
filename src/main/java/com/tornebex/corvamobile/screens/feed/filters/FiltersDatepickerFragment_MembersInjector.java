/*
 * Fills the @Inject fields of FiltersDatepickerFragment from the providers it is built with,
 * assigning them directly because those fields are package-private and this class shares their
 * package. injectMembers asks each provider for a value on every call and sets mainViewModel
 * before androidInjector. The static inject methods set one field each, so a single dependency can
 * be supplied on its own.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FiltersDatepickerFragment_MembersInjector implements MembersInjector<FiltersDatepickerFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The providers are only stored here; nothing is requested from them until injectMembers runs.
   */
  public FiltersDatepickerFragment_MembersInjector(Provider<MainViewModel> mainViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.mainViewModelProvider = mainViewModelProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FiltersDatepickerFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FiltersDatepickerFragment_MembersInjector(mainViewModelProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(FiltersDatepickerFragment instance) {
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectMainViewModel(FiltersDatepickerFragment instance,
      MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectAndroidInjector(FiltersDatepickerFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
