/*
 * Shows one layout that opens the Intercom messenger when tapped. The inflated view is kept in a
 * field, so later onCreateView calls return it without inflating or binding again.
 */
package com.tornebex.corvamobile.screens.intercom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;

import io.intercom.android.sdk.Intercom;

public class IntercomFragment extends Fragment {

    @BindView(R.id.intercom_layout)
    ViewGroup intercomLayout;

    /**
     * Root view, null until the first onCreateView; this class never clears it.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds through ButterKnife and sets the click listener, so
        // the listener is attached once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.intercom_fragment, container, false);
            ButterKnife.bind(this, view);
            initView(view);
        }
        return view;
    }

    protected void initView(View view) {
        intercomLayout.setOnClickListener(v -> Intercom.client().displayMessenger());
    }
}
