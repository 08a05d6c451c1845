/*
 * Fills the three @Inject fields of FiltersSearchAssetFragment from the providers it holds,
 * assigning them directly since those fields are package-private in this package. injectMembers
 * asks each provider for a value on every call and sets mainViewModel, then assetsRepository, then
 * androidInjector. The static inject methods set one field each, so a single dependency can be
 * supplied on its own. The fragment's onAttach then replaces the injected mainViewModel with the
 * activity-scoped one.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import com.tornebex.corvamobile.screens.assets.AssetsRepository;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FiltersSearchAssetFragment_MembersInjector implements MembersInjector<FiltersSearchAssetFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<AssetsRepository> assetsRepositoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The providers are only stored here; nothing is requested from them until injectMembers runs.
   */
  public FiltersSearchAssetFragment_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.mainViewModelProvider = mainViewModelProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor from the same three providers.
   */
  public static MembersInjector<FiltersSearchAssetFragment> create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FiltersSearchAssetFragment_MembersInjector(mainViewModelProvider, assetsRepositoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(FiltersSearchAssetFragment instance) {
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectAssetsRepository(instance, assetsRepositoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectMainViewModel(FiltersSearchAssetFragment instance,
      MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectAssetsRepository(FiltersSearchAssetFragment instance,
      AssetsRepository assetsRepository) {
    instance.assetsRepository = assetsRepository;
  }

  public static void injectAndroidInjector(FiltersSearchAssetFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
