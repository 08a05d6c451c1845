/*
 * Holds no state; it only gives the menu fragment a view model to return.
 */
package com.tornebex.corvamobile.screens.assets.wellhub;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class AssetWellhubMenuViewModel extends ViewModel {

    @Inject
    public AssetWellhubMenuViewModel() {

    }

}
