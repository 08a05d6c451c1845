package com.tornebex.corvamobile.screens.alerts;

import android.view.View;

import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.util.UrlBuilder;

/**
 * Web page of the alert list, embedded by AlertsRootFragment. The page applies the alert filters
 * saved on the user's settings, so the root replaces this fragment with a new one to reload it
 * after the filters change.
 */
public class AlertsFragment extends BaseWebFragment {

    public AlertsFragment() {
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadContent() {
        loadUrlToWebView(UrlBuilder.buildAlertUrl());
    }
}
