/*
 * Supplies PostingViewModel objects through Dagger's Factory interface. It holds a provider for
 * the API service and one for the login repository. Each get() call takes one value from each
 * provider and passes both to the view model's constructor.
 */
package com.tornebex.corvamobile.screens.feed.post;

import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingViewModel_Factory implements Factory<PostingViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public PostingViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public PostingViewModel get() {
    // Both providers are asked again on every call, so each get() returns a new view model.
    return newInstance(apiServiceProvider.get(), loginRepositoryProvider.get());
  }

  public static PostingViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new PostingViewModel_Factory(apiServiceProvider, loginRepositoryProvider);
  }

  /**
   * Static, so the view model can be built from ready values without any providers.
   */
  public static PostingViewModel newInstance(ApiService apiService,
      LoginRepository loginRepository) {
    return new PostingViewModel(apiService, loginRepository);
  }
}
