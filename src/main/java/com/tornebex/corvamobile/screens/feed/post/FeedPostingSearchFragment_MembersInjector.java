/*
 * Fills the search fragment's injected fields from three providers. injectMembers asks each
 * provider for a value and assigns the values in a fixed order: view model, repository, then the
 * dispatching injector. The static setters let each field be assigned on its own. The fields
 * written here are package-private on the fragment, so this class has to share its package.
 */
package com.tornebex.corvamobile.screens.feed.post;

import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedPostingSearchFragment_MembersInjector implements MembersInjector<FeedPostingSearchFragment> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks again and any
   * scoping is decided by the providers.
   */
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<AssetsRepository> assetsRepositoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FeedPostingSearchFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.mainViewModelProvider = mainViewModelProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FeedPostingSearchFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FeedPostingSearchFragment_MembersInjector(
        mainViewModelProvider, assetsRepositoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(FeedPostingSearchFragment instance) {
    // In the fragment's onAttach, the view model set here is replaced right after injection by the
    // activity-scoped instance.
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectAssetsRepository(instance, assetsRepositoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectMainViewModel(
      FeedPostingSearchFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectAssetsRepository(
      FeedPostingSearchFragment instance, AssetsRepository assetsRepository) {
    instance.assetsRepository = assetsRepository;
  }

  public static void injectAndroidInjector(
      FeedPostingSearchFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
