/*
 * Sets the apiManager field of an AssetWellhubFilesViewModel from a provider, calling get on that
 * provider once per injectMembers call.
 */
package com.tornebex.corvamobile.screens.assets.wellhub.files;

import com.tornebex.corvamobile.network.ApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetWellhubFilesViewModel_MembersInjector implements MembersInjector<AssetWellhubFilesViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public AssetWellhubFilesViewModel_MembersInjector(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<AssetWellhubFilesViewModel> create(
      Provider<ApiManager> apiManagerProvider) {
    return new AssetWellhubFilesViewModel_MembersInjector(apiManagerProvider);
  }

  @Override
  public void injectMembers(AssetWellhubFilesViewModel instance) {
    injectApiManager(instance, apiManagerProvider.get());
  }

  /**
   * Static, so the factory can inject a value it already holds; apiManager must stay non-private
   * for this assignment to compile.
   */
  public static void injectApiManager(AssetWellhubFilesViewModel instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
