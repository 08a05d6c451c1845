/*
 * Shows the notifications page through the shared web view base, loading the URL from UrlBuilder
 * and turning on the back button through the base view model.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.view.View;

import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.util.UrlBuilder;

public class NotificationsWebFragment extends BaseWebFragment {

    public NotificationsWebFragment() {

    }

    @Override
    protected void loadContent() {
        loadUrlToWebView(UrlBuilder.buildNotificationsUrl());
    }

    @Override
    protected void initView(View view) {
        getViewModel().setBackVisible(true);

    }



}
