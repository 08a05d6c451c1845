/*
 * Fetches app sets of a given type through ApiManager and publishes the result in a LiveData that
 * DashboardsFragment observes.
 */
package com.tornebex.corvamobile.screens.dashboards;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.AppSetType;
import com.tornebex.corvamobile.network.ApiManager;

import java.util.List;

import javax.inject.Inject;

public class DashboardsViewModel extends ViewModel {
    private ApiManager apiManager;

    /**
     * Holds the latest list; null means the last request failed.
     */
    MutableLiveData<List<AppSet>> list = new MutableLiveData<>();

    @Inject
    public DashboardsViewModel(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    void loadAppSets(AppSetType type) {
        apiManager.getAppSets(type, null, new ApiManager.OnResponseListener<List<AppSet>>() {
            @Override
            public void onResponse(List<AppSet> response) {
                // setValue must run on the main thread, and observers are notified synchronously
                // within it.
                list.setValue(response);
            }

            @Override
            public void onFailure(String errorMessage) {
                // The error message is dropped, so observers only see null and stop their progress
                // indicator.
                list.setValue(null);
            }
        });
    }
}
