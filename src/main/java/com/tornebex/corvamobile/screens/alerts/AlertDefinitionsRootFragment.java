/*
 * Hosts AlertDefinitionsFragment as a child inside the alerts root layout; the inflated view is
 * kept in a field so the child is added only on the first onCreateView.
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

public class AlertDefinitionsRootFragment extends Fragment {

    /**
     * Cached root view; it is kept across view recreation, so the layout and the child fragment
     * are created once per instance.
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
        // loads web fragment inside alert definition navigation section
        AlertDefinitionsFragment webFragment = new AlertDefinitionsFragment();
        // replace swaps out whatever is already in the container, so a second call would not stack
        // two web fragments.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.alerts_webFragmentContainer, webFragment)
                .commit();

    }

}
