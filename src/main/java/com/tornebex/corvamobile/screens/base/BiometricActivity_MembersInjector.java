/*
 * Fills BiometricActivity's injected fields from providers. injectMembers first sets the base
 * activity's androidInjector through BaseDaggerActivity_MembersInjector, then the login repository
 * and the analytics service. The type parameter only carries the activity's view model type
 * through; no provider depends on it.
 */
package com.tornebex.corvamobile.screens.base;

import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BiometricActivity_MembersInjector<T extends ViewModel> implements MembersInjector<BiometricActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Holds providers, so each injectMembers call asks them for values again.
   */
  public BiometricActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static <T extends ViewModel> MembersInjector<BiometricActivity<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new BiometricActivity_MembersInjector<T>(androidInjectorProvider, loginRepositoryProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(BiometricActivity<T> instance) {
    // The base field is set through the base class's injector, so this class does not assign that
    // field itself.
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    inject_m_loginRepository(instance, loginRepositoryProvider.get());
    inject_m_analyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Static so a caller can set one field without building the injector; it assigns the protected
   * field directly, which is reachable because both classes share a package.
   */
  public static <T extends ViewModel> void inject_m_loginRepository(BiometricActivity<T> instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static <T extends ViewModel> void inject_m_analyticsService(BiometricActivity<T> instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
