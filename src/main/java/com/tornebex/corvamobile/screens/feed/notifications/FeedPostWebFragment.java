/*
 * Shows a feed activity page in the base web view. loadContent reads the activity id argument,
 * builds the page URL through UrlBuilder and loads it, while initView shows the back control and
 * onPause resets the shared alert bar color to transparent.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.graphics.Color;
import android.view.View;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.util.UrlBuilder;

public class FeedPostWebFragment extends BaseWebFragment {

    private int activityId;

    @Override
    protected void initView(View view) {
        getViewModel().setBackVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        getViewModel().alertBarColor.setValue(Color.TRANSPARENT);
    }

    @Override
    protected void loadContent() {
        // Bundle.getInt returns 0 when the key is absent.
        activityId = getArguments().getInt(getString(R.string.argument_activity_id));
        String activityUrl = UrlBuilder.buildActivityFeedUrl(activityId);
        loadUrlToWebView(activityUrl);
    }
}
