/*
 * Creates AssetWellhubFilesViewModel instances: get builds one with the no-argument constructor
 * and then sets apiManager through the members injector, taking a fresh value from the provider
 * each time.
 */
package com.tornebex.corvamobile.screens.assets.wellhub.files;

import com.tornebex.corvamobile.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetWellhubFilesViewModel_Factory implements Factory<AssetWellhubFilesViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public AssetWellhubFilesViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public AssetWellhubFilesViewModel get() {
    AssetWellhubFilesViewModel instance = newInstance();
    AssetWellhubFilesViewModel_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    return instance;
  }

  public static AssetWellhubFilesViewModel_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new AssetWellhubFilesViewModel_Factory(apiManagerProvider);
  }

  /**
   * Returns a view model whose apiManager is still null; callers must inject it before any load
   * call.
   */
  public static AssetWellhubFilesViewModel newInstance() {
    return new AssetWellhubFilesViewModel();
  }
}
