/*
 * Dagger members injector that fills the search users fragment's four injected fields from their
 * providers. injectMembers reads each provider once per call and writes the fields in a fixed
 * order. The static inject methods set one field each and can also be used on their own. The
 * fields are package-private, so this class, in the same package, can assign them directly.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FiltersSearchUsersFragment_MembersInjector implements MembersInjector<FiltersSearchUsersFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FiltersSearchUsersFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.mainViewModelProvider = mainViewModelProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FiltersSearchUsersFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FiltersSearchUsersFragment_MembersInjector(mainViewModelProvider, apiServiceProvider, loginRepositoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(FiltersSearchUsersFragment instance) {
    // The fragment's onAttach calls AndroidSupportInjection.inject first and then overwrites
    // mainViewModel with the activity's instance from ViewModelProviders, so the value set here is
    // replaced right away.
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    // This is the injector the fragment returns from androidInjector(), as its HasAndroidInjector
    // implementation.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Assigns only this field and leaves the others as they are. A null argument is stored as is.
   */
  public static void injectMainViewModel(FiltersSearchUsersFragment instance,
      MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectApiService(FiltersSearchUsersFragment instance,
      ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectLoginRepository(FiltersSearchUsersFragment instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectAndroidInjector(FiltersSearchUsersFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
