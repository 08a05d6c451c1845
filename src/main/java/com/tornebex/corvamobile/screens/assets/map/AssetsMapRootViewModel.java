/*
 * View model for the assets map root screen; it only keeps the LoginRepository passed in by
 * injection and exposes no methods.
 */
package com.tornebex.corvamobile.screens.assets.map;

import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.screens.startup.LoginRepository;

import javax.inject.Inject;

public class AssetsMapRootViewModel extends ViewModel {
    private LoginRepository loginRepository;

    @Inject
    public AssetsMapRootViewModel(LoginRepository repository) {
        this.loginRepository = repository;
    }
}
