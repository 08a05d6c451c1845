/*
 * Shows a bottom-sheet dialog that asks the user to confirm one of the file actions it handles
 * (new folder, rename or delete) and reports the result to a listener. newInstance packs the
 * action, the folder flag, the current name and the entry id into the arguments, and onCreate
 * unpacks them. onCreateView inflates the layout, binds the views and calls initView, which shows
 * only the widgets that action needs and wires the buttons. The caller sets the listener through
 * setOnActionConfirmedListener, and each confirm button reports to it and then dismisses the
 * sheet.
 */
package com.tornebex.corvamobile.screens.assets.wellhub.files;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileAction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.Locale;

public class AssetWellhubFilesConfirmFileActionFragment extends BottomSheetDialogFragment {

    /**
     * newInstance writes each argument under one of these keys and onCreate reads it back under
     * the same key, so a key must change in both places together.
     */
    private static final String ACTION_KEY = "arg_wellhub_file_confirm_action";
    private static final String IS_FOLDER_ACTION_KEY = "arg_wellhub_file_confirm_is_folder_action";
    private static final String CURRENT_DOCUMENT_NAME_KEY = "arg_wellhub_file_confirm_current_doc_name";
    private static final String ENTRY_ID_KEY = "arg_wellhub_file_confirm_entry_id";

    @BindView(R.id.wellhub_confirm_layout_delete) View layoutDelete;
    @BindView(R.id.wellhub_confirm_delete_title) TextView textViewDeleteTitle;
    @BindView(R.id.wellhub_confirm_delete_description) TextView textViewDeleteDescription;

    @BindView(R.id.wellhub_confirm_textInputLayout) TextInputLayout textInputLayout;
    @BindView(R.id.wellhub_confirm_textInputEditText) TextInputEditText textInputEditText;
    @BindView(R.id.wellhub_confirm_cancel) MaterialButton buttonCancel;
    @BindView(R.id.wellhub_confirm_positive) MaterialButton positiveButton;
    @BindView(R.id.wellhub_confirm_negative) MaterialButton destructiveButton;

    /**
     * These are copied from the arguments in onCreate and read by initView, so they must be set
     * before the view is created.
     */
    private WellhubFileAction action;
    private boolean isFolderAction;
    private String currentDocumentName;
    private String entryId;

    /**
     * The listener is held only in this field and not in the arguments, so a fragment rebuilt by
     * the system has none until the caller sets it again; until then the confirm buttons only
     * dismiss.
     */
    private OnActionConfirmedListener onActionConfirmedListener;

    private int inputFlags = 0;

    /**
     * The action must be non-null because initView switches on it. A null currentDocumentName
     * leaves the input empty or keeps the layout's delete description. NEW_FOLDER never reports
     * entryId, so it may be null there.
     */
    public static AssetWellhubFilesConfirmFileActionFragment newInstance(WellhubFileAction action, boolean isFolderAction,
                                                                         String currentDocumentName, String entryId) {
        AssetWellhubFilesConfirmFileActionFragment fragment = new AssetWellhubFilesConfirmFileActionFragment();
        Bundle args = new Bundle();
        args.putSerializable(ACTION_KEY, action);
        args.putBoolean(IS_FOLDER_ACTION_KEY, isFolderAction);
        args.putString(CURRENT_DOCUMENT_NAME_KEY, currentDocumentName);
        args.putString(ENTRY_ID_KEY, entryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments these fields keep their defaults, and the null action then makes the
        // switch in initView throw.
        if (getArguments() != null) {
            action = (WellhubFileAction) getArguments().getSerializable(ACTION_KEY);
            isFolderAction = getArguments().getBoolean(IS_FOLDER_ACTION_KEY);
            currentDocumentName = getArguments().getString(CURRENT_DOCUMENT_NAME_KEY);
            entryId = getArguments().getString(ENTRY_ID_KEY);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs on each attach, so it is done before onCreate and onCreateView run.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes any keyboard the input left open. hideKeyboard swallows the NullPointerException
        // raised when the activity or view is gone, so this call never fails.
        hideKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();

        // The window is styled before the view is returned. The layout's own background shows
        // through, no title row takes space, and the window resizes for the keyboard instead of
        // being covered by it.
        if (dialog != null && getDialog().getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        View view = inflater.inflate(R.layout.fragment_asset_wellhub_confirm_action_dialog, container, false);
        // The views must be bound before initView touches them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // An action not listed in these cases gets only the cancel and editor wiring below, with
        // every widget left visible.
        switch (action) {
            case NEW_FOLDER:
                layoutDelete.setVisibility(View.GONE);
                destructiveButton.setVisibility(View.GONE);
                positiveButton.setText("CREATE");
                textInputLayout.setHint("Folder Name");
                // Reports a null entry id together with the typed text, which may be empty because
                // nothing here checks it.
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onActionConfirmedListener != null) {
                            onActionConfirmedListener.onActionConfirmed(WellhubFileAction.NEW_FOLDER, null,
                                    textInputEditText.getText().toString());
                        }
                        AssetWellhubFilesConfirmFileActionFragment.this.dismiss();
                    }
                });

                // Focus the input and show the keyboard once the dialog has appeared
                final InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                Handler handler = new Handler();
                // The runnable runs 500 ms later on the main thread and is never removed, so it
                // runs even if the sheet was dismissed in the meantime.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        textInputEditText.requestFocus();
                        imm.showSoftInput(textInputEditText,InputMethodManager.SHOW_IMPLICIT);
                    }
                },500);

                break;
            case RENAME:
                layoutDelete.setVisibility(View.GONE);
                destructiveButton.setVisibility(View.GONE);
                positiveButton.setText("SAVE");
                textInputLayout.setHint(isFolderAction ? "Folder Name" : "File Name");

                // Pre-fills the current name and puts the caret after it. For "Plan.docx" the
                // selection index is 9, so typing adds to the end of the name.
                if (currentDocumentName != null && !currentDocumentName.isEmpty()) {
                    textInputEditText.setText(currentDocumentName);
                    textInputEditText.setSelection(textInputEditText.getText().length());
                }
                // Reports the entry id from the arguments with the edited text, which is not
                // checked and may be unchanged.
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onActionConfirmedListener != null) {
                            onActionConfirmedListener.onActionConfirmed(WellhubFileAction.RENAME, entryId,
                                    textInputEditText.getText().toString());
                        }
                        AssetWellhubFilesConfirmFileActionFragment.this.dismiss();
                    }
                });

                // Focus the input and show the keyboard once the dialog has appeared
                final InputMethodManager imm2 = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    public void run() {
                        textInputEditText.requestFocus();
                        imm2.showSoftInput(textInputEditText,InputMethodManager.SHOW_IMPLICIT);
                    }
                },500);

                break;
            case DELETE:
                // Delete needs no text, so the input and the positive button are hidden and the
                // destructive button confirms instead.
                textInputLayout.setVisibility(View.GONE);
                positiveButton.setVisibility(View.GONE);
                destructiveButton.setText("DELETE");
                textViewDeleteTitle.setText(isFolderAction ? "Delete Folder" : "Delete File");
                // For the folder "Reports" this reads Delete "Reports" folder?, and for the file
                // "a.pdf" it reads Delete "a.pdf"?. With no name, the description keeps the text
                // from the layout.
                if (currentDocumentName != null && !currentDocumentName.isEmpty()) {
                    textViewDeleteDescription.setText(String.format(Locale.ENGLISH, "Delete \"%s\"%s?",
                            currentDocumentName, isFolderAction ? " folder" : ""));
                }
                // Reports a null name because deletion needs only the entry id.
                destructiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onActionConfirmedListener != null) {
                            onActionConfirmedListener.onActionConfirmed(WellhubFileAction.DELETE, entryId,
                                    null);
                        }
                        AssetWellhubFilesConfirmFileActionFragment.this.dismiss();
                    }
                });
                break;
        }

        // For every action, cancel dismisses without calling the listener.
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssetWellhubFilesConfirmFileActionFragment.this.dismiss();
            }
        });

        // The done action only closes the keyboard and returns true to consume the event; it does
        // not confirm, so the user must still press the button. Any other action returns false and
        // gets the default handling.
        textInputEditText.setOnEditorActionListener(new  TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME "done" action
                if (actionId == 6) {
                    textInputEditText.clearFocus();
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
    }

    private void hideKeyboard() {
        try {
            // Sets the activity's window to keep the keyboard hidden and also closes the keyboard
            // now shown. A null activity, view or window token lands in the empty catch, which
            // makes the call a no-op.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (NullPointerException e) {}
    }

    /**
     * Must be called after newInstance for confirmations to reach the caller.
     */
    public void setOnActionConfirmedListener(OnActionConfirmedListener onActionConfirmedListener) {
        this.onActionConfirmedListener = onActionConfirmedListener;
    }

    @Override
    public int getTheme() {
        // Supplies the style the dialog is built with, in place of the default theme.
        return R.style.WhatsNewDialogTheme;
    }

    /**
     * actionType tells which arguments are set: NEW_FOLDER gives a null entryId, DELETE gives a
     * null newNameOfEntry, and RENAME gives both.
     */
    public interface OnActionConfirmedListener {
        void onActionConfirmed(WellhubFileAction actionType, String entryId, String newNameOfEntry);
    }
}
