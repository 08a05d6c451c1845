/*
 * Shows the alert definitions page in the web view of BaseWebFragment, turning on the back control
 * and picking the page URL by whether the device counts as a tablet.
 */
package com.tornebex.corvamobile.screens.alerts;

import android.view.View;

import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.util.UrlBuilder;
import com.tornebex.corvamobile.util.Utils;

public class AlertDefinitionsFragment extends BaseWebFragment {

    @Override
    protected void initView(View v) {
        getViewModel().setBackVisible(true);
    }

    @Override
    protected void loadContent() {
        loadUrlToWebView(UrlBuilder.buildAlertDefinitionUrl(Utils.isTablet(getContext())));
    }
}
