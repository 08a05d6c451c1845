/*
 * Holds the pad Asset currently being shown in a MutableLiveData; getPad returns null until setPad
 * has been called.
 */
package com.tornebex.corvamobile.screens.assets;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.assets.Asset;

import javax.inject.Inject;

public class PadViewModel extends ViewModel {

    private MutableLiveData<Asset> pad = new MutableLiveData<>();

    @Inject
    public PadViewModel() {

    }

    public Asset getPad() {
        return pad.getValue();
    }

    public void setPad(Asset pad) {
        this.pad.setValue(pad);
    }
}
