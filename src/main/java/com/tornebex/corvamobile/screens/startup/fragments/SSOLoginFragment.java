/*
 * Signs the user in through single sign-on in a web view. onViewCreated reads the schema and email
 * arguments, installs a WebViewClient and loads the login URL the view model builds from the
 * schema. When a finished page's URL starts with the app's prefix, the access token is parsed from
 * it and exchanged through the view model. loginObserver, created in getViewModel, then opens the
 * main activity on success or goes back on error. It must be assigned before that redirect page
 * finishes, since it is passed as is to observe.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.api.AuthToken;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.SSOWebView;
import com.tornebex.corvamobile.screens.startup.viewmodels.SSOLoginViewModel;
import com.tornebex.corvamobile.util.Utils;

import javax.inject.Inject;

public class SSOLoginFragment extends BaseFragment<SSOLoginViewModel> {

    /**
     * Taken from the navigation arguments in onViewCreated and sent with the token in the exchange
     * call.
     */
    String email;
    Observer<ResponseWrapper<AuthToken>> loginObserver;
    @Inject public SSOLoginViewModel viewModel;
    public View view;

    @BindView(R.id.web_webContent)
    public SSOWebView ssoWebView;
    @BindView(R.id.web_loadingProgressWheel) public ProgressBar progressWheel;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The root view is cached in the field, so later onCreateView calls return the same view
        // and skip binding and initView, while onViewCreated still runs each time and reloads the
        // login URL.
        if(view == null) {
            view = inflater.inflate(R.layout.activity_sso_webview, container, false);
            ButterKnife.bind(this, view);
            initView(view);
        }
        return view;
    }


    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read on every onViewCreated; a missing email makes SSOLoginFragmentArgs.fromBundle
        // throw, while a missing schema falls back to its default.
        String schema = SSOLoginFragmentArgs.fromBundle(getArguments()).getStringArgumentSsoSchema();
         email = SSOLoginFragmentArgs.fromBundle(getArguments()).getStringArgumentEmail();

        ssoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Query and fragment are left out, they may carry the access token
                Log.d("LOGIN_WEB","ON PAGE LOADED:"+(url != null ? url.split("[?#]", 2)[0] : null));
                super.onPageStarted(view, url, favicon);
            }

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Hidden after every finished page, including the intermediate pages of the
                // sign-in flow.
                progressWheel.setVisibility(View.GONE);

                // A URL starting with "tornebex" is handled as the redirect back to the app. The web
                // view is hidden and the spinner shown while the token is exchanged.
                if (url.startsWith("tornebex")) {
                    ssoWebView.setVisibility(View.GONE);
                    progressWheel.setVisibility(View.VISIBLE);
                    String accessToken = Utils.parseAcessTokenFromUri(url);
                    // With no token parsed, the else branch shows a toast and navigates back up.
                    if (accessToken != null) {
                        viewModel.handleSSOresponseSuccess(accessToken);
                            viewModel.getTokenFromSSO(email, accessToken).observe(getViewLifecycleOwner(), loginObserver);

                    } else {
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_LONG).show();
                        Navigation.findNavController(getView()).navigateUp();
                    }
                }

            }
        });
        // Loaded only after the client is set, so events from the first page already reach it.
        ssoWebView.loadUrl(viewModel.buildSSOloginUrl(schema));
    }

    @Override
    public SSOLoginViewModel getViewModel() {
        // The instance scoped to this fragment replaces the injected one in the field, so the web
        // view callbacks use it.
        viewModel = ViewModelProviders.of(this, viewModelProviderFactory()).get(SSOLoginViewModel.class);

        loginObserver = authTokenResponseWrapper -> {
            if (authTokenResponseWrapper.getApiException() != null) {
                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_LONG).show();
                Navigation.findNavController(getView()).navigateUp();
            } else {
                // A wrapper with neither an error nor data changes nothing, and the spinner stays
                // shown.
                if (authTokenResponseWrapper.getResponseData() != null) {
                    viewModel.registerForPushes(getActivity().getContentResolver());
                    getActivity().startActivity(new Intent(getActivity(), MainActivityNew.class));
                    // Finishing the hosting activity means Back from the main screen does not
                    // return to sign-in.
                    getActivity().finish();
                }
            }
        };
        return viewModel;
    }


    /**
     * shows a ProgressWheel. Override as needed
     * for your use case.
     */
    protected void showProgressWheel() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    /**
     * hides the ProgressWheel. Override as needed
     * for your use case.
     */
    protected void hideProgressWheel() {
        progressWheel.setVisibility(View.GONE);
    }

    private void initView(View view) {

    }
}
