/*
 * Shows a bottom sheet with up to four file actions for one entry and reports the action the user
 * taps. newInstance stores the allowed actions and the entry id in the arguments, onCreate reads
 * them back, and initView shows only the rows whose action is in that array. Each row carries its
 * action as a view tag, so one shared click listener can tell the rows apart. That listener passes
 * the action and the entry id to the listener, then closes the sheet.
 */
package com.tornebex.corvamobile.screens.assets.wellhub.files;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileAction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

public class AssetWellhubFileActionsFragment extends BottomSheetDialogFragment {

    private static final String ACTIONS_KEY = "arg_wellhub_file_actions";
    private static final String ENTRY_ID_KEY = "arg_wellhub_file_actions_entry_id";

    @BindView(R.id.wellhub_file_actions_new_folder) View layoutActionNewFolder;
    @BindView(R.id.wellhub_file_actions_upload) View layoutActionUpload;
    @BindView(R.id.wellhub_file_actions_rename) View layoutActionRename;
    @BindView(R.id.wellhub_file_actions_delete) View layoutActionDelete;

    private WellhubFileAction[] actions;
    private String entryId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            actions = (WellhubFileAction[]) getArguments().getSerializable(ACTIONS_KEY);
            entryId = getArguments().getString(ENTRY_ID_KEY);
        }
    }

    public static AssetWellhubFileActionsFragment newInstance(WellhubFileAction[] actions, String entryId) {
        AssetWellhubFileActionsFragment fragment = new AssetWellhubFileActionsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ACTIONS_KEY, actions);
        args.putSerializable(ENTRY_ID_KEY, entryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Clears the window background so the layout's own background shows, and drops the title
        // bar. A window feature has to be requested before content is added, so this happens
        // before the view is handed to the dialog.
        if (dialog != null && getDialog().getWindow() != null) {
            dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow()
                .requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_asset_wellhub_file_actions_dialog, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Returns true as soon as an element is the same reference as action, and false if none is,
     * including when the array is empty.
     */
    private boolean isActionAllowed(WellhubFileAction action) {
        for (WellhubFileAction allowedAction : actions) {
            if (allowedAction == action) {
                return true;
            }
        }
        return false;
    }

    private void initView() {
        // The tag is what the shared click listener reads to learn which action this row stands
        // for.
        layoutActionNewFolder.setTag(WellhubFileAction.NEW_FOLDER);
        layoutActionNewFolder.setOnClickListener(onLayoutClickListener);
        // Rows that are not in the allowed array are set to GONE, so they take no space. For
        // example, actions {RENAME, DELETE} leave only the rename and delete rows visible.
        layoutActionNewFolder.setVisibility(isActionAllowed(WellhubFileAction.NEW_FOLDER) ? View.VISIBLE : View.GONE);

        layoutActionUpload.setTag(WellhubFileAction.UPLOAD);
        layoutActionUpload.setOnClickListener(onLayoutClickListener);
        layoutActionUpload.setVisibility(isActionAllowed(WellhubFileAction.UPLOAD) ? View.VISIBLE : View.GONE);

        layoutActionRename.setTag(WellhubFileAction.RENAME);
        layoutActionRename.setOnClickListener(onLayoutClickListener);
        layoutActionRename.setVisibility(isActionAllowed(WellhubFileAction.RENAME) ? View.VISIBLE : View.GONE);

        layoutActionDelete.setTag(WellhubFileAction.DELETE);
        layoutActionDelete.setOnClickListener(onLayoutClickListener);
        layoutActionDelete.setVisibility(isActionAllowed(WellhubFileAction.DELETE) ? View.VISIBLE : View.GONE);
    }

    private View.OnClickListener onLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Relies on initView having tagged every row before any click can arrive.
            WellhubFileAction action = (WellhubFileAction) v.getTag();
            if (onActionSelectedListener != null) {
                onActionSelectedListener.onActionSelected(action, entryId);
            }
            // Dismisses even when no listener is set, so a tap always closes the sheet.
            dismiss();
        }
    };

    /**
     * Kept only in memory and not in the arguments, so the caller sets it after creating the
     * fragment.
     */
    private OnActionSelectedListener onActionSelectedListener;

    public void setOnActionSelectedListener(OnActionSelectedListener onActionSelectedListener) {
        this.onActionSelectedListener = onActionSelectedListener;
    }

    @Override
    public int getTheme() {
        return R.style.WhatsNewDialogTheme;
    }

    public interface OnActionSelectedListener {
        void onActionSelected(WellhubFileAction action, String entryId);
    }
}
