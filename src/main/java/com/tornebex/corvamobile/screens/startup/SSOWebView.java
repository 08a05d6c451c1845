package com.tornebex.corvamobile.screens.startup;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view of the SSO sign-in, inflated from activity_sso_webview. It shows the identity
 * provider's login page; the screen that hosts it sets its own WebViewClient to catch the redirect
 * back to the app, which carries the access token.
 */
public class SSOWebView extends WebView {

    public SSOWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Identity-provider login pages are scripted and keep their state in web storage.
     */
    private void init() {
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setDomStorageEnabled(true);
    }
}
