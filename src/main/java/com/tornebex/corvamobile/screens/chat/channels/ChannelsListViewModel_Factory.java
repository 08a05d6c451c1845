package com.tornebex.corvamobile.screens.chat.channels;

import com.tornebex.corvamobile.network.socket.SocketEventService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelsListViewModel_Factory implements Factory<ChannelsListViewModel> {
  private final Provider<SocketEventService> socketEventServiceProvider;

  public ChannelsListViewModel_Factory(Provider<SocketEventService> socketEventServiceProvider) {
    this.socketEventServiceProvider = socketEventServiceProvider;
  }

  @Override
  public ChannelsListViewModel get() {
    return newInstance(socketEventServiceProvider.get());
  }

  public static ChannelsListViewModel_Factory create(
      Provider<SocketEventService> socketEventServiceProvider) {
    return new ChannelsListViewModel_Factory(socketEventServiceProvider);
  }

  // Builds the view model directly from an already resolved service, without a Provider.
  public static ChannelsListViewModel newInstance(SocketEventService socketEventService) {
    return new ChannelsListViewModel(socketEventService);
  }
}
