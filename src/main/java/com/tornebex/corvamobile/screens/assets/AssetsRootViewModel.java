/*
 * Holds no state or logic; it is an injectable ViewModel for the assets root screen.
 */
package com.tornebex.corvamobile.screens.assets;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class AssetsRootViewModel extends ViewModel {
    @Inject
    public AssetsRootViewModel() {
    }
}
