package com.tornebex.corvamobile.screens.feed;

import android.view.View;

import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.util.UrlBuilder;

/**
 * Web page of the activity feed, embedded by FeedFragment. The page applies the feed filters saved
 * on the user's settings, so the host replaces this fragment with a new one to reload it after the
 * filters change.
 */
public class FeedWebFragment extends BaseWebFragment {

    public FeedWebFragment() {
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadContent() {
        loadUrlToWebView(UrlBuilder.buildFeedUrl());
    }
}
