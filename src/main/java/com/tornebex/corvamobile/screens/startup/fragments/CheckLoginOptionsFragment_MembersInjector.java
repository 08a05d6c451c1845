/*
 * Injects the four dependencies of CheckLoginOptionsFragment, from base classes down to the
 * subclass. The analytics service goes through the analytics fragment injector, and the Android
 * injector and view model factory go through the base fragment injector. The fragment's own view
 * model is set last. Each injectMembers call takes one value from each provider.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.AnalyticsFragment_MembersInjector;
import com.tornebex.corvamobile.screens.base.BaseFragment_MembersInjector;
import com.tornebex.corvamobile.screens.startup.viewmodels.CheckLoginOptionsViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckLoginOptionsFragment_MembersInjector implements MembersInjector<CheckLoginOptionsFragment> {

    private final Provider<AnalyticsService> analyticsServiceProvider;

	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

	private final Provider<CheckLoginOptionsViewModel> viewModelProvider;

	public CheckLoginOptionsFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<ViewModelProviderFactory> viewModelFactoryProvider,
			Provider<CheckLoginOptionsViewModel> viewModelProvider) {
									this.analyticsServiceProvider = analyticsServiceProvider;
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.viewModelProvider = viewModelProvider;
	}

	/**
	 * A static factory that takes the providers in the same order as the constructor.
	 */
	public static MembersInjector<CheckLoginOptionsFragment> create(Provider<AnalyticsService> analyticsServiceProvider, 
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<ViewModelProviderFactory> viewModelFactoryProvider,
			Provider<CheckLoginOptionsViewModel> viewModelProvider) {
		return new CheckLoginOptionsFragment_MembersInjector(analyticsServiceProvider, androidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
	}

	@Override
	public void injectMembers(CheckLoginOptionsFragment instance) {
		AnalyticsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
		BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		// The view model injected here is replaced whenever the fragment's getViewModel runs,
		// because that method reassigns the same field.
		injectViewModel(instance, viewModelProvider.get());
	}

	public static void injectViewModel(
			CheckLoginOptionsFragment instance, CheckLoginOptionsViewModel viewModel) {
		// This is a direct field write, so CheckLoginOptionsFragment.viewModel must stay visible
		// within this package.
		instance.viewModel = viewModel;
	}
}
