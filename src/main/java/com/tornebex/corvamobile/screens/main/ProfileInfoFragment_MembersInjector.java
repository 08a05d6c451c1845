/*
 * Fills the injectable fields of a ProfileInfoFragment from six providers. injectMembers first
 * sets the fields declared in the base classes, through the analytics and base fragment injectors,
 * then the fragment's own repository, view model factory and analytics service. Each provider's
 * get() is called once per injection, so whether two fields share an instance depends on how those
 * providers are bound.
 */
package com.tornebex.corvamobile.screens.main;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileInfoFragment_MembersInjector implements MembersInjector<ProfileInfoFragment> {
  /**
   * Feeds the analytics field of the analytics base fragment.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the base fragment's viewModelFactory field.
   */
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<LoginRepository> repositoryProvider;

  /**
   * Feeds the fragment's own viewModelProviderFactory field, not the base-class one fed by
   * viewModelFactoryProvider.
   */
  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * Second analytics provider, for the field declared on ProfileInfoFragment itself, apart from
   * the base-class field fed by analyticsServiceProvider.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  public ProfileInfoFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<LoginRepository> repositoryProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider2) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
  }

  /**
   * Takes parameters in the same order as the constructor; callers must keep that order, since two
   * pairs share a type and a swapped pair would still compile.
   */
  public static MembersInjector<ProfileInfoFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<LoginRepository> repositoryProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider2) {
    return new ProfileInfoFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, repositoryProvider, viewModelProviderFactoryProvider, analyticsServiceProvider2);
  }

  @Override
  public void injectMembers(ProfileInfoFragment instance) {
    // Base-class fields are set before the subclass ones; an AnalyticsService is assigned twice,
    // to the base field and to the subclass field, from different providers.
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider2.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must stay visible
   * within the package.
   */
  public static void injectRepository(ProfileInfoFragment instance, LoginRepository repository) {
    instance.repository = repository;
  }

  public static void injectViewModelProviderFactory(ProfileInfoFragment instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectAnalyticsService(ProfileInfoFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
