/*
 * A stateless ViewModel whose injectable no-argument constructor lets Dagger create it.
 */
package com.tornebex.corvamobile.screens.base;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class WebFragmentViewModel extends ViewModel {

    @Inject
    public WebFragmentViewModel() {

    }
}
