/*
 * Dagger members injector for ChatFragment. It holds one Provider per injected member.
 * injectMembers first sets the analytics service, the Android injector and the view-model factory
 * through the base classes' injectors, then the fragment's own chatViewModel and mainViewModel
 * fields.
 */
package com.tornebex.corvamobile.screens.chat.messages;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<ChatViewModel> chatViewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public ChatFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ChatViewModel> chatViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatViewModelProvider = chatViewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  /**
   * Returns a new injector on each call, wrapping the five providers as given.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ChatViewModel> chatViewModelProvider,
      Provider<MainViewModel> mainViewModelProvider) {
    return new ChatFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, chatViewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Each provider's get() is called once per injectMembers call, base-class members first, in
    // this order.
    AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChatViewModel(instance, chatViewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  /**
   * Writes the field directly, so it can be used without an injector instance.
   */
  public static void injectChatViewModel(ChatFragment instance, ChatViewModel chatViewModel) {
    instance.chatViewModel = chatViewModel;
  }

  /**
   * ChatFragment.onAttach later replaces this value with the activity-scoped MainViewModel.
   */
  public static void injectMainViewModel(ChatFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
