/*
 * Hosts the settings screens in a navigation host and copies each destination's label into a
 * custom action-bar title. onCreate must inflate the layout and bind views before it looks up the
 * NavController, because the destination listener and the close button both use bound views. The
 * view model comes from the injected factory, so injection has to finish before getViewModel runs.
 */
package com.tornebex.corvamobile.screens.settings;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.screens.base.BiometricActivity;
import com.tornebex.corvamobile.screens.startup.LoginRepository;

import javax.inject.Inject;

public class SettingsActivity extends BiometricActivity<SettingsViewModel> {

    NavController navController;

    @Inject
    ViewModelProviderFactory viewModelProviderFactory;

    @Inject
    LoginRepository loginRepository;

    @BindView(R.id.actionBarProfile_closeButton)
    ImageButton buttonClose;

    @BindView(R.id.actionBarProfile_title)
    TextView actionBarTitle;

    @Override
    public SettingsViewModel getViewModel() {
        // ViewModelProvider keeps one SettingsViewModel per activity, so later calls return the
        // stored instance instead of asking the factory again.
        return new ViewModelProvider(this, viewModelProviderFactory).get(SettingsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // The nav host fragment lives inside activity_settings, so this lookup only works after
        // setContentView.
        navController = Navigation.findNavController(this, R.id.settings_nav_host_fragment);
        navController.addOnDestinationChangedListener((navController, navDestination, bundle) -> {
            actionBarTitle.setText(navDestination.getLabel());
        });

        buttonClose.setOnClickListener(v -> {
            // Closing ends the whole activity, not just the current settings destination.
            finish();
        });
    }
}
