/*
 * Shows one alert: its page loads into the web view while a parallel API call fetches the alert to
 * tint the alert bar by its level, and a failed call shows a toast and navigates up. The bar
 * colour lives in the shared view model, so onPause sets it back to transparent when this screen
 * is left.
 */
package com.tornebex.corvamobile.screens.alerts;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.alerts.Alert;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.UrlBuilder;

import javax.inject.Inject;

import retrofit2.Call;

public class AlertDetailsFragment extends BaseWebFragment {

    @Inject
    ApiService apiService;
    @Inject
    LoginRepository loginRepository;

    private Alert alert;
    /**
     * Read from the fragment arguments in loadContent and used both for the API call and for the
     * page URL.
     */
    private int alertId;

    @Override
    protected void initView(View v) {
        getViewModel().setBackVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewModel().alertBarColor.setValue(Color.TRANSPARENT);
    }

    @Override
    protected void loadContent() {
        // getArguments must be non-null here; a bundle without the key gives 0, which is then
        // requested as alert 0.
        alertId = getArguments().getInt(getString(R.string.argument_alert_id));

        // The call runs asynchronously; the page load below starts at once without waiting for it.
        apiService.getAlert(alertId).enqueue(new ResponseCallback<Alert>(loginRepository) {
            @Override
            public void onResponse(Call<Alert> call, ResponseWrapper<Alert> wrapper) {
                // ResponseCallback also lands here after onFailure, which has already gone back. An
                // answer that comes after the user has left colours no later screen.
                if (wrapper.getApiException() != null || getView() == null) {
                    return;
                }
                alert = wrapper.getResponseData();
                // A missing definition or level leaves the bar transparent instead of reaching the
                // switch, where a null string would throw.
                if (alert.alert_definition == null || alert.alert_definition.level == null) {
                    getViewModel().setAlertBarColor(Color.TRANSPARENT);
                    return;
                }
                // Matching is exact and case-sensitive: "critical" or any other level falls to the
                // default and clears the bar.
                switch (alert.alert_definition.level) {
                    case "CRITICAL":
                        getViewModel().setAlertBarColor(R.color.alertError);
                        break;
                    case "INFO":
                        getViewModel().setAlertBarColor(R.color.alertInfo);
                        break;
                    case "WARNING":
                        getViewModel().setAlertBarColor(R.color.alertWarning);
                        break;
                    default:
                        getViewModel().setAlertBarColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void onFailure(Call<Alert> call, TornebexApiException exception) {
                // The user has already left the screen: there is nothing to go back from.
                if (getView() == null) {
                    return;
                }
                Toast.makeText(getContext(), "Failed to load alert, try again", Toast.LENGTH_LONG).show();
                Navigation.findNavController(view).navigateUp();
            }
        });

        loadUrlToWebView(UrlBuilder.buildAlertUrl(alertId));
    }
}
