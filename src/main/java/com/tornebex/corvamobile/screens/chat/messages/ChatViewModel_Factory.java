/*
 * Builds ChatViewModel instances for dependency injection. The factory stores one Provider per
 * constructor dependency and reads them only when get() is called. Each get() therefore creates a
 * new view model with whatever the providers return at that moment. create() wraps providers into
 * a factory, and newInstance() builds a view model directly from ready dependencies.
 */
package com.tornebex.corvamobile.screens.chat.messages;

import com.tornebex.corvamobile.network.ChatApiService;
import com.tornebex.corvamobile.network.socket.SocketEventService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<SocketEventService> socketEventServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ChatApiService> apiServiceProvider;

  public ChatViewModel_Factory(Provider<SocketEventService> socketEventServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChatApiService> apiServiceProvider) {
    this.socketEventServiceProvider = socketEventServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChatViewModel get() {
    // Asks each provider for a value on every call, in constructor order, and then delegates to
    // newInstance.
    return newInstance(socketEventServiceProvider.get(), loginRepositoryProvider.get(), apiServiceProvider.get());
  }

  // Static entry point that creates a factory from the three providers without reading them yet.
  public static ChatViewModel_Factory create(Provider<SocketEventService> socketEventServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChatApiService> apiServiceProvider) {
    return new ChatViewModel_Factory(socketEventServiceProvider, loginRepositoryProvider, apiServiceProvider);
  }

  public static ChatViewModel newInstance(SocketEventService socketEventService,
      LoginRepository loginRepository, ChatApiService apiService) {
    return new ChatViewModel(socketEventService, loginRepository, apiService);
  }
}
