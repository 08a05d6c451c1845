/*
 * Carries out Dagger member injection for TornebexApplication. It holds one provider per
 * dependency, and injectMembers takes a value from each and stores it on the instance. The android
 * injector goes to DaggerApplication's own injector first. The three package-private fields are
 * then set through the static inject methods, which can write those fields directly because this
 * class is in the same package.
 */
package com.tornebex.corvamobile;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.socket.SocketEventService;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Assigns TornebexApplication's package-private fields directly. Field names and types must match the
 * declarations there.
 */
public final class TornebexApplication_MembersInjector implements MembersInjector<TornebexApplication> {
  /**
   * Supplies the dispatching injector that DaggerApplication keeps for injecting Android framework
   * types.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SocketEventService> socketEventServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores the providers. None is called until injectMembers runs.
   */
  public TornebexApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SocketEventService> socketEventServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.socketEventServiceProvider = socketEventServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<TornebexApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SocketEventService> socketEventServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new TornebexApplication_MembersInjector(androidInjectorProvider, apiManagerProvider, socketEventServiceProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(TornebexApplication instance) {
    // Each get() happens at injection time. Whether it returns a new object or a shared one
    // depends on how the provider is scoped, not on this class.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectSocketEventService(instance, socketEventServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Static so generated code can set the field without creating this injector. The argument is
   * stored as given, including null.
   */
  public static void injectApiManager(TornebexApplication instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectSocketEventService(TornebexApplication instance,
      SocketEventService socketEventService) {
    instance.socketEventService = socketEventService;
  }

  public static void injectAnalyticsService(TornebexApplication instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
