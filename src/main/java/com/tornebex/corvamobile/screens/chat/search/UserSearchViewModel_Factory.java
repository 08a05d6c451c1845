/*
 * Builds UserSearchViewModel objects for the dependency graph. get pulls a SocketEventService from
 * the provider on each call and passes it to the constructor, so each call returns a new view
 * model, while newInstance builds one from a service the caller supplies.
 */
package com.tornebex.corvamobile.screens.chat.search;

import com.tornebex.corvamobile.network.socket.SocketEventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchViewModel_Factory implements Factory<UserSearchViewModel> {
  private final Provider<SocketEventService> socketEventServiceProvider;

  public UserSearchViewModel_Factory(Provider<SocketEventService> socketEventServiceProvider) {
    this.socketEventServiceProvider = socketEventServiceProvider;
  }

  @Override
  public UserSearchViewModel get() {
    return newInstance(socketEventServiceProvider.get());
  }

  public static UserSearchViewModel_Factory create(
      Provider<SocketEventService> socketEventServiceProvider) {
    return new UserSearchViewModel_Factory(socketEventServiceProvider);
  }

  public static UserSearchViewModel newInstance(SocketEventService socketEventService) {
    return new UserSearchViewModel(socketEventService);
  }
}
