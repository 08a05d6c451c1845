/*
 * Hosts the notifications web page in a child container and opens the filter dialog from a
 * floating button. The dialog is targeted back at this fragment. When the dialog finishes with
 * RESULT_OK, onActivityResult swaps in a new web fragment, which loads the page again with the
 * same arguments.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NotificationsRootFragment extends Fragment {

    @BindView(R.id.notifications_fab)
    FloatingActionButton floatingActionButton;

    /**
     * Kept across onCreateView calls, so the layout is inflated, bound and initialised only once
     * for each fragment instance.
     */
    private View view;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_notifications, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK){
            // Only the filter dialog's request code is handled here. A fresh fragment is used so
            // that the page loads again after the filters change.
            if (requestCode == NotificationsFiltersFragment.REQUEST_CODE){
                NotificationsWebFragment fragment = new NotificationsWebFragment();
                fragment.setArguments(getArguments());
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.notifications_webFragmentContainer, fragment)
                        .commit();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {

        NotificationsWebFragment fragment = new NotificationsWebFragment();
        // Passes this fragment's own arguments through to the web fragment unchanged.
        fragment.setArguments(getArguments());
        getChildFragmentManager().beginTransaction()
                .replace(R.id.notifications_webFragmentContainer, fragment)
                .commit();

        floatingActionButton.setOnClickListener((v) -> {
            openFiltersDialog();
        });
    }

    private void openFiltersDialog() {
        // DialogFragment.show() will take care of adding the fragment
        // in a transaction.  We also want to remove any currently showing
        // dialog, so make our own transaction and take care of that here.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding the transaction to the back stack lets the back button dismiss the dialog by
        // popping it.
        ft.addToBackStack(null);

        NotificationsFiltersFragment filtersFragment = new NotificationsFiltersFragment();
        // The target and request code route the dialog's result to onActivityResult in this
        // fragment.
        filtersFragment.setTargetFragment(this, NotificationsFiltersFragment.REQUEST_CODE);
        filtersFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PostingDialogTheme);
        filtersFragment.show(ft, "dialog");
    }


}
