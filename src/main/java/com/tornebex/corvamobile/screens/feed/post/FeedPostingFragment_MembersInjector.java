/*
 * Fills FeedPostingFragment's @Inject fields from six providers. injectMembers passes the first
 * three values to BaseDialogFragment_MembersInjector for the base class fields, then assigns the
 * posting view model, main view model and ApiManager directly. Each Provider.get() is called on
 * every injection, so whether instances are shared depends on how they are bound.
 */
package com.tornebex.corvamobile.screens.feed.post;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedPostingFragment_MembersInjector implements MembersInjector<FeedPostingFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets its values at that
   * moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PostingViewModel> postingViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public FeedPostingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PostingViewModel> postingViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider, Provider<ApiManager> apiManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.postingViewModelProvider = postingViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same six providers.
   */
  public static MembersInjector<FeedPostingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PostingViewModel> postingViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider, Provider<ApiManager> apiManagerProvider) {
    return new FeedPostingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsServiceProvider, postingViewModelProvider, mainViewModelProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(FeedPostingFragment instance) {
    // Base class fields are injected first, then this class's own fields.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectPostingViewModel(instance, postingViewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  /**
   * Writes the field directly, so that field must not be private and this class must share the
   * fragment's package.
   */
  public static void injectPostingViewModel(FeedPostingFragment instance,
      PostingViewModel postingViewModel) {
    instance.postingViewModel = postingViewModel;
  }

  public static void injectMainViewModel(FeedPostingFragment instance,
      MainViewModel mainViewModel) {
    // The fragment's onAttach later replaces this value with the activity-scoped MainViewModel.
    instance.mainViewModel = mainViewModel;
  }

  public static void injectApiManager(FeedPostingFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
