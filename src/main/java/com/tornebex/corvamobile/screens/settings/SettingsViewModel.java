/*
 * An empty view model, created through its @Inject constructor for the settings screens.
 */
package com.tornebex.corvamobile.screens.settings;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class SettingsViewModel extends ViewModel {

    @Inject
    public SettingsViewModel() {

    }
}
