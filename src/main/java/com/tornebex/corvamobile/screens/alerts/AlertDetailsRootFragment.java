/*
 * Wraps AlertDetailsFragment in the alerts root layout and hands it this fragment's own arguments,
 * which carry the alert id; the view is cached so the child is created only once.
 */
package com.tornebex.corvamobile.screens.alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;

public class AlertDetailsRootFragment extends Fragment {

    /**
     * Cached root view; a later onCreateView returns it unchanged.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_alerts_root, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        // loads web fragment inside alert details navigation section
        AlertDetailsFragment webFragment = new AlertDetailsFragment();
        // Passes the same Bundle on; without it the child's getArguments would be null in
        // loadContent.
        webFragment.setArguments(getArguments());
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.alerts_webFragmentContainer, webFragment)
                .commit();
    }
}
