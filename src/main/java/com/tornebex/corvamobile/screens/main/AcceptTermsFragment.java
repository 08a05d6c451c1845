/*
 * Non-cancelable dialog that blocks the app until the user accepts the terms. The accept button
 * stays disabled until the checkbox is ticked. Tapping it calls the accept-terms endpoint; on
 * success the dialog closes and the shared MainViewModel's needToAcceptTerms becomes false. A
 * failed call, or the cancel button, opens LoginActivity and finishes the host activity.
 */
package com.tornebex.corvamobile.screens.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.network.ApiService;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.startup.LoginActivity;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.views.ProgressButton;
import com.google.android.material.button.MaterialButton;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import retrofit2.Call;

public class AcceptTermsFragment extends DialogFragment implements HasAndroidInjector {

    @BindView(R.id.acceptTerms_checkBox)
    CheckBox checkBox;

    @BindView(R.id.acceptTerms_cancelButton)
    MaterialButton buttonCancel;

    @BindView(R.id.acceptTerms_acceptButton)
    ProgressButton buttonAccept;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    MainViewModel viewModel;

    @Inject
    ApiService apiService;

    @Inject
    LoginRepository loginRepository;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The injected viewModel is replaced with the instance scoped to the host activity, so the
        // needToAcceptTerms change below reaches whatever observes that activity's MainViewModel.
        viewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_accept_terms, container, false);

        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so back presses and outside taps never close the dialog; width
        // fills the screen and height comes from a dimension resource.
        setCancelable(false);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelSize(R.dimen.terms_dialog_height));
    }

    private void initView() {

        SpannableString string = new SpannableString("I accept terms & conditions");
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A tap on the link flips the checkbox and then opens the terms page with an
                // ACTION_VIEW intent.
                checkBox.setChecked(!checkBox.isChecked());
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.app-vendor.example/terms-and-conditions/"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour set by super but removes the underline.
                ds.setUnderlineText(false);
            }
        }, 9, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        checkBox.setText(string);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());

        // Starts disabled; the checked-change listener at the end of this method is the only code
        // here that enables it.
        buttonAccept.setEnabled(false);
        buttonAccept.setOnClickListener(v -> {
            buttonAccept.setLoading(true);

            Call<UserInfo> call = apiService.acceptTermsOfService();
            call.enqueue(new ResponseCallback<UserInfo>(loginRepository) {
                @Override
                public void onResponse(Call<UserInfo> call, ResponseWrapper<UserInfo> response) {
                    // An error has already gone to onFailure, which returns to login.
                    if (response.getApiException() != null)
                        return;
                    // Reached only when the wrapper carries no API exception.
                    dismiss();
                    viewModel.needToAcceptTerms.setValue(false);
                }

                @Override
                public void onFailure(Call<UserInfo> call, TornebexApiException exception) {
                    // A failed accept call behaves like cancel: the user goes back to login and
                    // the host activity ends.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                }
            });
        });

        buttonCancel.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        });

        // Unticking disables accept again, so a request can start only while the box is ticked.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            buttonAccept.setEnabled(isChecked);
        });
    }
}
