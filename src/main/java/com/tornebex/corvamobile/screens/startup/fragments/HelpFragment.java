/*
 * Shows support options in the startup flow: calling support, sending an email, going back, or
 * opening the forgot password screen. Every handler is attached in initView, run from
 * onActivityCreated after onCreateView has bound the button fields. The email button builds a
 * mailto intent with a subject and recipient and offers it through a chooser.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.util.Utils;
import com.google.android.material.button.MaterialButton;

public class HelpFragment extends Fragment {

    @BindView(R.id.help_phoneButton) MaterialButton phoneButton;
    @BindView(R.id.help_emailButton) MaterialButton emailButton;
    @BindView(R.id.help_backButton) MaterialButton back;
    @BindView(R.id.help_forgotPasswordButton) MaterialButton forgotPasswordButton;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        ButterKnife.bind(this,view);
        return view;
    }


    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        phoneButton.setOnClickListener(v-> Utils.callSupport(getActivity()));
        back.setOnClickListener(v -> Navigation.findNavController(getView()).navigateUp());
        emailButton.setOnClickListener(view -> {
            String[] to = { "support@mail.example" };
            // ACTION_SENDTO with a mailto URI limits the choices to email apps; the recipient is
            // set both in the URI and in EXTRA_EMAIL.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "support@mail.example", null));

            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Password recovery");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to);
            // If starting the chooser fails for any reason, a toast is shown instead of the
            // exception propagating.
            try {
                startActivity(Intent.createChooser(emailIntent, "Send email"));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Can't send mail, make sure you have an email app installed", Toast.LENGTH_LONG).show();
            }
        });
        // Navigates by the action id directly, the same id that
        // HelpFragmentDirections.actionForgotPassword wraps.
        forgotPasswordButton.setOnClickListener(v -> Navigation.findNavController(getView()).navigate(R.id.action_forgot_password));
    }
}
