/*
 * Hosts the alerts list as a child fragment and a floating button that opens a filters dialog. The
 * dialog is shown with this fragment as its target, so its result comes back through
 * onActivityResult, which swaps in a fresh AlertsFragment when filters were applied. The root view
 * is cached so the list and the listener are set up once.
 */
package com.tornebex.corvamobile.screens.alerts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.screens.alerts.filters.AlertsFiltersFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AlertsRootFragment extends Fragment {

    /**
     * Bound by ButterKnife.bind in onCreateView, which runs before initView reads it.
     */
    @BindView(R.id.alerts_fab)
    FloatingActionButton floatingActionButton;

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
        // loads alerts list
        AlertsFragment alertsFragment = new AlertsFragment();
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.alerts_webFragmentContainer, alertsFragment)
                .commit();

        // fab opens the filter dialog
        floatingActionButton.setOnClickListener(v -> openFiltersDialog());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // reload alerts embedded fragment if filters were applied
        if (resultCode == Activity.RESULT_OK && requestCode == AlertsFiltersFragment.REQUEST_CODE) {
            AlertsFragment alertsFragment = new AlertsFragment();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.alerts_webFragmentContainer, alertsFragment)
                    .commit();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void openFiltersDialog() {
        // Create and show the dialog.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // remove any previous dialog instance
        Fragment previousDialog = getFragmentManager().findFragmentByTag("dialog");
        if (previousDialog != null) {
            transaction.remove(previousDialog);
        }

        // Back pops this transaction, which removes the dialog and restores any earlier one it
        // removed.
        transaction.addToBackStack(null);

        AlertsFiltersFragment filtersFragment = new AlertsFiltersFragment();
        filtersFragment.setTargetFragment(this, AlertsFiltersFragment.REQUEST_CODE);
        filtersFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PostingDialogTheme);
        // show adds the dialog under the tag and commits the transaction built above.
        filtersFragment.show(transaction, "dialog");
    }
}
