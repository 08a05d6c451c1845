/*
 * Lets the user request a password reset email for an address they type. Every edit to the email
 * field runs validateView, which enables the recover button only for an accepted address and shows
 * an error otherwise. A click clears the error, switches the button to loading and observes the
 * view model's recoverPassword result with the observer built in onActivityCreated. Success shows
 * a toast and navigates on; failure stops loading and shows a message under the field. The
 * observer must be assigned before the first click, and it is, since initView and the assignment
 * both run in onActivityCreated before the user can tap.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.startup.viewmodels.ForgotPasswordViewModel;
import com.tornebex.corvamobile.util.Utils;
import com.tornebex.corvamobile.views.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.intercom.android.sdk.utilities.SimpleTextWatcher;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class ForgotPasswordFragment extends BaseFragment<ForgotPasswordViewModel> {

    /**
     * Filled by injection, then replaced in getViewModel by the instance held by this fragment's
     * ViewModel provider; the click handler uses whichever was assigned last.
     */
    @Inject ForgotPasswordViewModel viewModel;

    /**
     * Shared by every click: the result of each recoverPassword call is observed by this same
     * instance for the view's lifecycle.
     */
    Observer<ResponseWrapper<Boolean>> observer;

    @BindView(R.id.recoverPass_recoverButton) ProgressButton recoverPasswordButton;
    @BindView(R.id.recoverPass_rootLayout) View rootLayout;
    @BindView(R.id.recoverPass_emailEditText) TextInputEditText emailEditText;
    @BindView(R.id.recoverPass_emailTextInputLayout) TextInputLayout emailInputLayout;
    @BindView(R.id.recoverPass_textView) TextView textView;
    @BindView(R.id.recoverPass_backButton) MaterialButton back;

    @Override
    public ForgotPasswordViewModel getViewModel() {
        return viewModel =ViewModelProviders.of(this, viewModelProviderFactory()).get(ForgotPasswordViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Fills the @BindView fields, which stay null until this runs, so initView and the
        // observer may touch them only afterwards.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

        observer = responseWrapper -> {
            // An API exception or a false result (not sent) ends loading and shows the exception's
            // message, or the default one, under the email field. A null result with no exception
            // matches neither branch and leaves the button loading.
            if (responseWrapper.getApiException() != null ||
                    (responseWrapper.getResponseData() != null && !responseWrapper.getResponseData())) {
                recoverPasswordButton.setLoading(false);
                emailInputLayout.setError(responseWrapper.getApiException() != null
                        ? responseWrapper.getApiException().getErrorMessage() : getString(R.string.default_error_message));
            } else {
                if (responseWrapper.getResponseData() != null && responseWrapper.getResponseData()) {
                    Toast.makeText(getActivity(), "Password reset email has been sent", Toast.LENGTH_LONG).show();
                    Navigation.findNavController(getView()).navigate(ForgotPasswordFragmentDirections.actionRecoverPasswordSent());
                }
            }
        };
    }

    private void initView() {
        emailEditText.addTextChangedListener(new RecoverPasswordTextWatcher());
        // Starts disabled, so no request can be sent until validateView has accepted the typed
        // email.
        recoverPasswordButton.setEnabled(false);

        recoverPasswordButton.setOnClickListener(v-> {
            hideKeyboard();
            emailInputLayout.setErrorEnabled(false);
            recoverPasswordButton.setLoading(true);
            // The text is read at click time, and observing with the view lifecycle owner detaches
            // the observer when the view is destroyed.
            viewModel.recoverPassword(emailEditText.getText().toString()).observe(getViewLifecycleOwner(),observer);
        });

        // Pops the back stack up to and including the existing login destination before navigating
        // to it, so one login entry ends on top instead of a second copy.
        back.setOnClickListener(v -> Navigation.findNavController(getView()).navigate(R.id.nav_login_fragment,null,new NavOptions.Builder().setPopUpTo(R.id.nav_login_fragment,true).build()));

        // Parse links from textview
        Pattern pattern = Pattern.compile("email support.");
        // The mailto link appears only where the text view contains this phrase. The trailing "."
        // matches any character. The link is the address, not the phrase.
        Linkify.addLinks(textView,pattern,"mailto:",null,(match, url) -> "support@mail.example");



    }

    private void validateView() {
        // Runs after every edit, so text that Utils.isValidEmail rejects disables the button and
        // shows the error at once, even while the user is still typing; accepted text enables the
        // button and hides the error.
        if (Utils.isValidEmail(emailEditText.getText())) {
            recoverPasswordButton.setEnabled(true);
            emailInputLayout.setErrorEnabled(false);
        } else {
            emailInputLayout.setError(getActivity().getString(R.string.error_email_validation));
            recoverPasswordButton.setEnabled(false);
        }
    }

    /**
     * Reacts only after a change is applied; the other TextWatcher callbacks are left to
     * SimpleTextWatcher.
     */
    private class RecoverPasswordTextWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            validateView();

        }
    }
}
