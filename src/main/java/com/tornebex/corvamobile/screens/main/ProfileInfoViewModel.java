/*
 * Empty view model for the profile info screen, created through constructor injection.
 */
package com.tornebex.corvamobile.screens.main;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class ProfileInfoViewModel extends ViewModel {

    @Inject
    public ProfileInfoViewModel() {
    }
}
