/*
 * Fills SettingsActivity's @Inject fields from Dagger providers. The constructor and create only
 * store the five providers. Each injectMembers call takes one value from every provider and writes
 * the superclass fields through the BaseDaggerActivity and BiometricActivity injectors before this
 * class's own fields. Two separate LoginRepository providers are kept: one feeds the field set by
 * inject_m_loginRepository, the other the loginRepository field declared in SettingsActivity.
 * Whether both return the same object depends on how that type is bound.
 */
package com.tornebex.corvamobile.screens.settings;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.BaseDaggerActivity_MembersInjector;
import com.tornebex.corvamobile.screens.base.BiometricActivity_MembersInjector;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Feeds the field written through BiometricActivity_MembersInjector.inject_m_loginRepository,
  // not the activity's own loginRepository.
  private final Provider<LoginRepository> _m_loginRepositoryProvider;

  private final Provider<AnalyticsService> _m_analyticsServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginRepository> _m_loginRepositoryProvider,
      Provider<AnalyticsService> _m_analyticsServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this._m_loginRepositoryProvider = _m_loginRepositoryProvider;
    this._m_analyticsServiceProvider = _m_analyticsServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginRepository> _m_loginRepositoryProvider,
      Provider<AnalyticsService> _m_analyticsServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, _m_loginRepositoryProvider, _m_analyticsServiceProvider, loginRepositoryProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Superclass fields are set first, then the subclass fields. Each get() is called once per
    // injection, so an unscoped binding yields a fresh instance for every activity.
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BiometricActivity_MembersInjector.inject_m_loginRepository(instance, _m_loginRepositoryProvider.get());
    BiometricActivity_MembersInjector.inject_m_analyticsService(instance, _m_analyticsServiceProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  // Static and assigning directly, which works only because the target fields are package-private
  // and this class shares their package.
  public static void injectLoginRepository(SettingsActivity instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectViewModelProviderFactory(SettingsActivity instance,
      ViewModelProviderFactory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
