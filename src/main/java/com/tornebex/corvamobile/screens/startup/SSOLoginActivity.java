/*
 * Runs a single sign-on login in a WebView. initView builds the provider URL from the schema
 * extra, loads it, and checks each finished page for a redirect to the app's scheme. From that
 * redirect it parses an access token, passes it to the view model, and observes the LiveData
 * returned for exchanging the email and token. On success it registers for push and opens the main
 * screen; an API error or a missing token shows a toast and closes the screen. loginObserver is
 * created only in getViewModel, so that method must have run before a redirect arrives.
 */
package com.tornebex.corvamobile.screens.startup;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.di.ViewModelProviderFactory;
import com.tornebex.corvamobile.models.api.AuthToken;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.base.BaseDaggerActivity;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel;
import com.tornebex.corvamobile.util.Utils;

import javax.inject.Inject;

public class SSOLoginActivity extends BaseDaggerActivity<SSOLoginViewModel> {

    /**
     * initView reads both extras without a null check on the bundle, so callers must supply them.
     */
    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    public static final String EXTRA_SCHEMA = "EXTRA_SCHEMA";

    @Inject
    ViewModelProviderFactory viewModelFactory;

    @Inject
    public SSOLoginViewModel viewModel;

    @BindView(R.id.web_loadingProgressWheel)
    public ProgressBar progressWheel;

    @BindView(R.id.web_webContent)
    public SSOWebView ssoWebView;

    /**
     * Taken from the intent and used later for the token exchange.
     */
    String email;

    /**
     * Stays null until getViewModel runs.
     */
    Observer<ResponseWrapper<AuthToken>> loginObserver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!Utils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_sso_webview);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public SSOLoginViewModel getViewModel() {
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(SSOLoginViewModel.class);

        loginObserver = wrapper -> {
            // The error is checked first. A wrapper with neither an error nor data is ignored,
            // leaving the progress wheel showing.
            if (wrapper.getApiException() != null) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                finish();
            } else if (wrapper.getResponseData() != null) {
                // Push registration comes before the main screen is launched, and finish removes
                // this screen from the back stack.
                viewModel.registerForPushes(getContentResolver());
                Intent intent = new Intent(this, MainActivityNew.class);
                this.startActivity(intent);
                this.finish();
            }
        };

        return this.viewModel;
    }


    private void initView() {
        String schema = getIntent().getExtras().getString(EXTRA_SCHEMA);
        email = getIntent().getExtras().getString(EXTRA_EMAIL);

        ssoWebView.setWebViewClient(new android.webkit.WebViewClient() {

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                // The app redirect carries the access token, so it is not logged
                Log.d("LOGIN_WEB", "ON PAGE LOADED:" + (url != null && url.startsWith("tornebex") ? "tornebex redirect" : url));
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The wheel hides on every finished page and reappears below only for the
                // redirect, while the token exchange runs.
                progressWheel.setVisibility(View.GONE);
                // The SSO provider redirects to the app scheme with the access token
                if (url.startsWith("tornebex")) {
                    ssoWebView.setVisibility(View.GONE);
                    progressWheel.setVisibility(View.VISIBLE);
                    String token = Utils.parseAcessTokenFromUri(url);
                    // A null token from parsing closes the screen with the same toast as an API
                    // error.
                    if (token != null) {
                        viewModel.handleSSOresponseSuccess(token);
                        MutableLiveData<ResponseWrapper<AuthToken>> tokenFromSSO = viewModel.getTokenFromSSO(email, token);
                        // Observing with this activity as owner ties delivery to its lifecycle.
                        // Each redirect adds an observer to a fresh LiveData.
                        tokenFromSSO.observe(SSOLoginActivity.this, loginObserver);
                    } else {
                        Toast.makeText(SSOLoginActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            }
        });

        String url = viewModel.buildSSOloginUrl(schema);
        Log.d("SSO LOGIN URL", url);
        ssoWebView.loadUrl(url);
    }


    protected void showProgressWheel() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    protected void hideProgressWheel() {
        progressWheel.setVisibility(View.GONE);
    }
}
