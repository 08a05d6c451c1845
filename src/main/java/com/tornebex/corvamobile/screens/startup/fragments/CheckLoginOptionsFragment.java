/*
 * Handles the email step of login. The field is prefilled from the view model, and the sign-in
 * button is enabled only while the text is a valid email. Pressing the button asks the view model
 * for the available login options and observes the result with the view's lifecycle. An error
 * shows in the input layout and stops the button spinner. Data navigates on with the email and
 * schemas, and a wrapper with neither keeps the button loading.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.api.AuthSchemasResponse;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.startup.viewmodels.CheckLoginOptionsViewModel;
import com.tornebex.corvamobile.util.Utils;
import com.tornebex.corvamobile.views.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.intercom.android.sdk.utilities.SimpleTextWatcher;

import javax.inject.Inject;

public class CheckLoginOptionsFragment extends BaseFragment<CheckLoginOptionsViewModel> {

  @Inject
  CheckLoginOptionsViewModel viewModel;
  @BindView(R.id.logIn_emailEditTextInputLayout)
  TextInputLayout textInputLayout;
  @BindView(R.id.logIn_emailEditText)
  TextInputEditText textInputEditText;
  @BindView(R.id.logIn_signInButton)
  ProgressButton signInButton;
  @BindView(R.id.logIn_helpButton)
  MaterialButton helpButton;
  Observer<ResponseWrapper<AuthSchemasResponse>> observer;

  @Override
  public CheckLoginOptionsViewModel getViewModel() {
    // Overwrites the injected field with the instance ViewModelProviders keeps for this fragment,
    // and the click handler in initView uses whatever the field holds at click time.
    viewModel = ViewModelProviders.of(this, viewModelProviderFactory()).get(CheckLoginOptionsViewModel.class);
    return viewModel;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_login, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initView();

    // The observer is created after initView, but only the click handler uses it, so it exists
    // before the first click can happen.
    observer = authSchemasResponseResponseWrapper -> {
      if (authSchemasResponseResponseWrapper.getApiException() != null){
        signInButton.setLoading(false);
        textInputLayout.setError(authSchemasResponseResponseWrapper.getApiException().getErrorMessage());
      }
      else if (authSchemasResponseResponseWrapper.getResponseData() != null) {
        CheckLoginOptionsFragmentDirections.ActionLoginOptionsLoaded action =
                CheckLoginOptionsFragmentDirections.actionLoginOptionsLoaded();
        // The email is read from the field when the response arrives, not from the text sent with
        // the request.
        action.setStringArgumentEmail(textInputEditText.getText().toString());
        action.setStringArgumentLoginSchemas(authSchemasResponseResponseWrapper.getResponseData());
        try {
          Navigation.findNavController(getView()).navigate(action);
        } catch (Exception e) {
        }
      }
      else signInButton.setLoading(true);
    };
  }

  private void initView(){
    textInputEditText.addTextChangedListener(new EmailValidationWatcher());
    // The button stays disabled until the watcher sees a valid email. The setText call below also
    // fires the watcher, so a valid prefilled address enables the button at once.
    signInButton.setEnabled(false);

    helpButton.setOnClickListener(v ->{
      Navigation.createNavigateOnClickListener(R.id.action_view_help).onClick(v);
      hideKeyboard();
    });
    signInButton.setOnClickListener(v -> {
      hideKeyboard();
      signInButton.setLoading(true);
      // The LiveData is observed with the view lifecycle owner, so updates stop once the
      // fragment's view is destroyed.
      viewModel.getAvailableLoginOptions(textInputEditText.getText().toString())
                      .observe(getViewLifecycleOwner(), observer);
    });

    textInputEditText.setText(viewModel.getEmailIfExists());
  }

  private class EmailValidationWatcher extends SimpleTextWatcher {
    @Override
    public void afterTextChanged(Editable s) {
      // There are three states: a valid email enables the button, non-blank invalid text shows the
      // validation error, and blank text clears the error. Both non-valid cases disable the
      // button.
      if (Utils.isValidEmail(s)) {
        signInButton.setEnabled(true);
        textInputLayout.setErrorEnabled(false);
      }
      else if (!s.toString().trim().isEmpty()) {
        textInputLayout.setError(getActivity().getString(R.string.error_email_validation));
        signInButton.setEnabled(false);
      }
      else {
        textInputLayout.setErrorEnabled(false);
        signInButton.setEnabled(false);
      }
    }
  }
}
