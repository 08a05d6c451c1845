/*
 * Fills MainActivityNew's injected fields from six providers, calling get() once on each. Three
 * fields are set through the static methods of BaseDaggerActivity_MembersInjector and
 * BiometricActivity_MembersInjector. The activity's own viewModel, viewModelFactory and
 * assetsRepository fields are written afterwards. The static inject methods below each do a single
 * field write and can be reused elsewhere.
 */
package com.tornebex.corvamobile.screens.main;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.base.BaseDaggerActivity_MembersInjector;
import com.tornebex.corvamobile.screens.base.BiometricActivity_MembersInjector;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivityNew_MembersInjector implements MembersInjector<MainActivityNew> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Used through BiometricActivity_MembersInjector.inject_m_loginRepository rather than by a
   * method of this class.
   */
  private final Provider<LoginRepository> _m_loginRepositoryProvider;

  private final Provider<AnalyticsService> _m_analyticsServiceProvider;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AssetsRepository> assetsRepositoryProvider;

  /**
   * Stores the six providers as given; none of them is called until injectMembers runs.
   */
  public MainActivityNew_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginRepository> _m_loginRepositoryProvider,
      Provider<AnalyticsService> _m_analyticsServiceProvider,
      Provider<MainViewModel> viewModelProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AssetsRepository> assetsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this._m_loginRepositoryProvider = _m_loginRepositoryProvider;
    this._m_analyticsServiceProvider = _m_analyticsServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
  }

  /**
   * Builds an injector from the same six providers, passed to the constructor in the same order.
   */
  public static MembersInjector<MainActivityNew> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginRepository> _m_loginRepositoryProvider,
      Provider<AnalyticsService> _m_analyticsServiceProvider,
      Provider<MainViewModel> viewModelProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AssetsRepository> assetsRepositoryProvider) {
    return new MainActivityNew_MembersInjector(
        androidInjectorProvider,
        _m_loginRepositoryProvider,
        _m_analyticsServiceProvider,
        viewModelProvider,
        viewModelFactoryProvider,
        assetsRepositoryProvider);
  }

  /**
   * The base injector's androidInjector comes first, then the two BiometricActivity fields, and
   * finally this activity's own three fields.
   */
  @Override
  public void injectMembers(MainActivityNew instance) {
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BiometricActivity_MembersInjector.inject_m_loginRepository(instance, _m_loginRepositoryProvider.get());
    BiometricActivity_MembersInjector.inject_m_analyticsService(instance, _m_analyticsServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAssetsRepository(instance, assetsRepositoryProvider.get());
  }

  /**
   * Writes go straight to the activity's fields, which must therefore be visible from this
   * package.
   */
  public static void injectViewModel(MainActivityNew instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(
      MainActivityNew instance, ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAssetsRepository(
      MainActivityNew instance, AssetsRepository assetsRepository) {
    instance.assetsRepository = assetsRepository;
  }
}
