/*
 * Sign-in screen that offers password login plus single-sign-on buttons, built from the auth
 * schemas in the navigation arguments. getViewModel fetches the view model, copies the email and
 * schemas into it, and creates the login and loading observers. initView, run from
 * onActivityCreated, reads those fields, so it relies on getViewModel having run first. Both
 * password submits and SSO tokens read in onResume report to loginObserver, which either shows an
 * error or opens MainActivityNew and finishes the activity. The view model's loadingProcess flag
 * drives which buttons are enabled.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.api.AuthSchema;
import com.tornebex.corvamobile.models.api.AuthToken;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.screens.startup.SSOLoginActivity;
import com.tornebex.corvamobile.screens.startup.viewmodels.SignInViewModel;
import com.tornebex.corvamobile.util.Utils;
import com.tornebex.corvamobile.views.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class SignInFragment extends BaseFragment<SignInViewModel> {

    @BindView(R.id.signIn_signInButton)
    ProgressButton signInButton;

    @BindView(R.id.signIn_backButton)
    MaterialButton backButton;

    @BindView(R.id.signIn_passwordEditText)
    TextInputEditText passwordTextInput;

    @BindView(R.id.signIn_passwordEditTextInputLayout)
    TextInputLayout passwordTextInputLayout;

    @BindView(R.id.signIn_helpButton)
    MaterialButton helpButton;

    //region Schemas
    @BindView(R.id.signIn_googleButton)
    MaterialButton googleButton;

    @BindView(R.id.signIn_microsoftButton)
    MaterialButton microsoftButton;

    @BindView(R.id.signIn_ssoOptionsLayout)
    LinearLayout anotherOptionsLayout;

    @BindView(R.id.signIn_dividerLayout)
    ViewGroup dividerLayout;
    //endregion

    @Inject
    SignInViewModel viewModel;

    /**
     * Created once in getViewModel and reused. loginObserver is attached to every token LiveData
     * that a sign-in attempt returns.
     */
    Observer<ResponseWrapper<AuthToken>> loginObserver;
    Observer<Boolean> loadingObserver;

    private static final String STATE_SSO_TOKEN_HANDLED = "state_sso_token_handled";
    /**
     * The last SSO token handed to the view model. It is saved in the instance state so that
     * onResume, after recreation, can recognise a redirect it has already exchanged.
     */
    private String ssoTokenHandled;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored here, before onResume runs and compares the intent's token against it.
        if (savedInstanceState != null) {
            ssoTokenHandled = savedInstanceState.getString(STATE_SSO_TOKEN_HANDLED);
        }
        initView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_SSO_TOKEN_HANDLED, ssoTokenHandled);
    }

    @Override
    public SignInViewModel getViewModel() {
        // Replaces the @Inject instance with the one held by the fragment's ViewModelStore, so
        // state survives configuration changes. authSchemas must be present in the arguments,
        // because initView dereferences it directly.
        viewModel = ViewModelProviders.of(this, viewModelProviderFactory()).get(SignInViewModel.class);

        viewModel.email = SignInFragmentArgs.fromBundle(getArguments()).getStringArgumentEmail();
        viewModel.authSchemas = SignInFragmentArgs.fromBundle(getArguments()).getStringArgumentLoginSchemas();

        loginObserver = authTokenResponse -> {
            if (authTokenResponse.getApiException() != null) {
                viewModel.loadingProcess.setValue(false);
                // Example: a 401 or 404 shows the generic credentials message, while a 500 (or any
                // code outside 400–499) shows the server's own error message.
                if (authTokenResponse.getApiException().getCode() >= 400 && authTokenResponse.getApiException().getCode() < 500) {
                    passwordTextInputLayout.setError("Invalid email or password");
                } else {
                    passwordTextInputLayout.setError(authTokenResponse.getApiException().getErrorMessage());
                }
            } else if (authTokenResponse.getResponseData() != null) {
                // On success it registers for pushes, stops the loading state, opens the main
                // screen and finishes this activity, so Back does not return to sign-in.
                viewModel.registerForPushes(getActivity().getContentResolver());
                viewModel.loadingProcess.setValue(false);
                getActivity().startActivity(new Intent(getActivity(), MainActivityNew.class));
                getActivity().finish();
            }
        };

        // While loading, this hides the keyboard, shows progress on the sign-in button, clears the
        // password error and disables Back and Google. The Microsoft button and the inflated SSO
        // buttons are not touched here.
        loadingObserver = loading -> {
            if (loading) {
                hideKeyboard();
                signInButton.setLoading(true);
                backButton.setEnabled(false);
                passwordTextInputLayout.setErrorEnabled(false);
                googleButton.setEnabled(false);
            } else {
                backButton.setEnabled(true);
                signInButton.setLoading(false);
                googleButton.setEnabled(true);
            }
        };

        // Observed with the fragment itself as owner, not the view lifecycle, so it stays active
        // for as long as the fragment is.
        viewModel.loadingProcess.observe(this, loadingObserver);

        return viewModel;
    }

    private void initView() {
        backButton.setOnClickListener(v -> Navigation.findNavController(getView()).navigateUp());

        passwordTextInput.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's Done action behaves like tapping sign in. Returning false still lets
            // the default editor handling run.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signInButton.callOnClick();
            }
            return false;
        });


        signInButton.setOnClickListener(v -> {
            viewModel.loadingProcess.setValue(true);
            // Every tap requests a new LiveData and attaches loginObserver to it. Using the view
            // lifecycle owner ends the observation when the view is destroyed.
            viewModel.getToken(passwordTextInput.getText().toString()).observe(getViewLifecycleOwner(), loginObserver);
        });

        helpButton.setOnClickListener(view -> {
            Navigation.findNavController(getView()).navigate(SignInFragmentDirections.actionViewHelp());
        });

        googleButton.setVisibility(viewModel.authSchemas.googleAvailable()?View.VISIBLE: View.GONE);
        microsoftButton.setVisibility(viewModel.authSchemas.microsoftAvailable()?View.VISIBLE: View.GONE);
        passwordTextInputLayout.setVisibility(viewModel.authSchemas.passwordAvailable()?View.VISIBLE: View.GONE);

        // Example: schemas [password, google] (size 2) show the divider, while [password] alone or
        // [google, microsoft] hide it.
        if(viewModel.authSchemas.passwordAvailable() && viewModel.authSchemas.getList().size() > 1){
            dividerLayout.setVisibility(View.VISIBLE);
        }
        else{
            dividerLayout.setVisibility(View.GONE);
        }

        googleButton.setOnClickListener(view->{
            // Google and Microsoft use fixed connection names. Both open the in-app
            // SSOLoginActivity rather than a browser.
            sendSSOIntentInternal("google-oauth2");
        });

        microsoftButton.setOnClickListener(view->{
            sendSSOIntentInternal("microsoft");
        });

        // Only non-standard schemas get an extra button. It is inflated without a parent and then
        // added to anotherOptionsLayout.
        for (AuthSchema schema : viewModel.authSchemas.getList()) {
            if(schema.isNonStandart()) {
                Button ssoButton = (Button)getActivity().getLayoutInflater().inflate(R.layout.include_sso_button, null);
                ssoButton.setOnClickListener(view->{
                    viewModel.loadingProcess.setValue(true);
                    sendSSOIntentInternal(schema.getConnection());
                });
                // Label is the capitalised schema title followed by " Account".
                ssoButton.setText(Utils.capitalizeString(schema.getTitle())+" Account");

                // Width fills the row. Height and top margin come from dimension resources so the
                // buttons match the fixed login buttons.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        getContext().getResources().getDimensionPixelSize(R.dimen.height_login_btn)
                );
                params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_top_sso_buttons);
                ssoButton.setLayoutParams(params);
                anotherOptionsLayout.addView(ssoButton);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity's intent data carries the SSO redirect. A parsed token is exchanged, a
        // missing token shows a toast, and no data at all just clears the loading state begun by
        // an SSO button.
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getData() != null) {
            String token = Utils.parseAcessTokenFromUri(getActivity().getIntent().getData().toString());
            if (token != null) {
                // A token is exchanged once; a new redirect brings a new token.
                if (token.equals(ssoTokenHandled)) {
                    viewModel.loadingProcess.setValue(false);
                    return;
                }
                // Recorded before the request starts, so a later onResume with the same unchanged
                // intent takes the early return above.
                ssoTokenHandled = token;
                viewModel.handleSSOresponseSuccess(token);
                // Observed with the fragment as owner, since this can run before any
                // view-lifecycle work is needed.
                viewModel.getTokenFromSSO(token).observe(this, loginObserver);
            } else {
                Toast.makeText(getActivity(),"Something went wrong",Toast.LENGTH_LONG).show();
                viewModel.loadingProcess.setValue(false);
            }
        } else {
            viewModel.loadingProcess.setValue(false);
        }
    }

    /**
     * Builds the SSO URL in the view model and hands it to whatever app handles ACTION_VIEW for
     * it.
     */
    private void sendSSOIntent(String connection) {
        viewModel.loadingProcess.setValue(true);
        String ssoUrl = viewModel.buildSSOloginUrl(connection);
        Log.d("LOGIN_URL",ssoUrl);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse(ssoUrl));
        startActivity(sendIntent);
    }

    /**
     * Launches SSOLoginActivity with the email and connection as extras. loadingProcess stays true
     * until onResume clears it or sets up the token exchange.
     */
    private void sendSSOIntentInternal(String connection) {
        viewModel.loadingProcess.setValue(true);
        Intent sendIntent = new Intent(getActivity(), SSOLoginActivity.class);
        sendIntent.putExtra("EXTRA_EMAIL", viewModel.email);
        sendIntent.putExtra("EXTRA_SCHEMA", connection);
        startActivity(sendIntent);
    }
}
