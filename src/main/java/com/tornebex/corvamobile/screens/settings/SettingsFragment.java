/*
 * Shows the settings menu; tapping the push-notifications row navigates to the messages settings
 * destination.
 */
package com.tornebex.corvamobile.screens.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.tornebex.corvamobile.R;

public class SettingsFragment extends Fragment {

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so when the fragment returns from the back stack it reuses
        // the same view and does not attach the click listener twice.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_settings, container, false);
            initView();
        }
        return view;
    }

    private void initView() {

        view.findViewById(R.id.settings_pushNotificationsView).setOnClickListener(v -> {
            Navigation.findNavController(getView()).navigate(R.id.navigation_settings_messages);
        });
    }
}
