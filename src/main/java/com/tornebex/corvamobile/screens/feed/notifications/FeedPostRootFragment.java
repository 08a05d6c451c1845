/*
 * Hosts a FeedPostWebFragment in a child container and hands it this fragment's own arguments. The
 * inflated view is cached in a field, so later onCreateView calls return the same view and the
 * child fragment is not replaced again.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;

public class FeedPostRootFragment extends Fragment {

    private View view;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_alerts_root, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {

        FeedPostWebFragment feedPostWebFragment = new FeedPostWebFragment();
        // Passes the same Bundle on, so the child reads the activity id that was given to this
        // fragment.
        feedPostWebFragment.setArguments(getArguments());

        getChildFragmentManager().beginTransaction()
                .replace(R.id.alerts_webFragmentContainer, feedPostWebFragment)
                .commit();

    }
}
