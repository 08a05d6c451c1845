/*
 * Shows the terms and conditions page in a web view with a loading spinner. onCreate sets the
 * layout and binds the spinner and web view. It then installs a client that hides the spinner once
 * a page finishes and blocks navigation away, and finally starts loading the page.
 */
package com.tornebex.corvamobile.screens.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.TornebexWebView;

public class TermsAndConditionsActivity extends AppCompatActivity {

    @BindView(R.id.web_loadingProgressWheel)
    ProgressBar progressWheel;
    @BindView(R.id.web_webContent)
    TornebexWebView tornebexWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_service);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden after every finished load; nothing shows it again.
                progressWheel.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true tells the WebView the request is handled, so links tapped in the
                // page do not load and the view stays on the first page.
                return true;
            }
        };

        tornebexWebView.setWebViewClient(webViewClient);
        tornebexWebView.loadUrl("https://www.tornebex.ai/terms-and-conditions/");
    }
}
