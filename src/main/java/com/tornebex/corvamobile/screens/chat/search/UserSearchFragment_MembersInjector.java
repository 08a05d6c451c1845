/*
 * Fills the injected fields of UserSearchFragment from five providers. injectMembers pulls one
 * value from each provider when it runs and sets the analytics service and the base-fragment
 * fields through the parent classes' injectors before the two view models. The static inject
 * methods assign the fields directly, which works because those fields are package-private and
 * this class is in the same package.
 */
package com.tornebex.corvamobile.screens.chat.search;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserSearchFragment_MembersInjector implements MembersInjector<UserSearchFragment> {
  /**
   * Providers are held instead of values, so the values are fetched each time injectMembers runs
   * and not when this object is built.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<UserSearchViewModel> userSearchViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public UserSearchFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<UserSearchViewModel> userSearchViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSearchViewModelProvider = userSearchViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and wraps
   * them in a new injector.
   */
  public static MembersInjector<UserSearchFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<UserSearchViewModel> userSearchViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    return new UserSearchFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, userSearchViewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(UserSearchFragment instance) {
    // Base-class fields are set first, then this class's own fields; the fragment's onAttach and
    // getViewModel later replace both view model fields.
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserSearchViewModel(instance, userSearchViewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  /**
   * Static, so a caller can set the field with a value it already holds, without a provider.
   */
  public static void injectUserSearchViewModel(UserSearchFragment instance,
      UserSearchViewModel userSearchViewModel) {
    instance.userSearchViewModel = userSearchViewModel;
  }

  public static void injectMainViewModel(UserSearchFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
