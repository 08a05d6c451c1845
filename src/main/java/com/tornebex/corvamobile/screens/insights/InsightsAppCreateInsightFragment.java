/*
 * Dialog for creating an insight on an asset. The user picks a type and, for types that have them,
 * a subtype from drop-down lists, then a date, a message and an optional attached file. Each
 * choice is written to the view model as soon as it changes. The fragment observes three values
 * from the view model: whether Add is enabled, a signal that the insight was created (which
 * notifies the listener and closes the dialog), and the current file uploader, whose state changes
 * drive the upload row. The view is inflated once and kept, so initView runs at most once per
 * fragment instance.
 */
package com.tornebex.corvamobile.screens.insights;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.insights.InsightAppFileUploader;
import com.tornebex.corvamobile.models.insights.InsightAppFileUploaderState;
import com.tornebex.corvamobile.models.insights.InsightAppType;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersDatepickerFragment;
import com.tornebex.corvamobile.util.FileUtils;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.inject.Inject;

public class InsightsAppCreateInsightFragment extends BaseDialogFragment<InsightsAppCreateInsightViewModel> {

    /**
     * Key under which newInstance stores the asset id and onCreate reads it back.
     */
    private static final String ARG_ASSET_ID = "asset_id";
    /**
     * Lets onActivityResult tell the date picker's result apart; results with any other request
     * code are treated as file-picker results.
     */
    private static final int REQUEST_CODE_DATEPICKER = 323;
    /**
     * Root view kept across onCreateView calls, so binding, listeners and pickers are set up only
     * on the first call.
     */
    private View view;

    /**
     * Must be set before onAttach runs, because onAttach calls into it.
     */
    @Inject
    InsightsAppCreateInsightViewModel viewModel;

    @BindView(R.id.insights_cancel)
    ImageButton closeButton;
    @BindView(R.id.insights_type_picker_layout)
    View typeLayout;
    @BindView(R.id.insights_type_picker_imageView)
    ImageView typeImageView;
    @BindView(R.id.insights_type_picker_textView)
    TextView typeTextView;
    @BindView(R.id.insights_subtype_picker_layout)
    View subtypeLayout;
    @BindView(R.id.insights_subtype_picker_textView)
    TextView subtypeTextView;
    @BindView(R.id.insights_subtype_picker_root)
    View subtypeRoot;
    @BindView(R.id.insights_subtype_picker_title)
    TextView subtypeTitle;
    @BindView(R.id.insights_date_textView)
    TextView dateTextView;
    @BindView(R.id.insights_editText)
    EditText editText;
    @BindView(R.id.insights_button_add)
    MaterialButton addButton;
    @BindView(R.id.insights_button_attach)
    ImageButton attachButton;

    /**
     * Row showing the file upload; onUploadStateChanged sets the visibility of its children.
     */
    @BindView(R.id.insights_file_load_view)
    View loadView;
    @BindView(R.id.wellhub_files_load_txt_title)
    TextView loadViewTitleTextView;
    @BindView(R.id.wellhub_files_load_img_icon)
    ImageView loadViewIconImageView;
    @BindView(R.id.wellhub_files_load_progress)
    ProgressBar loadViewProgressBar;
    @BindView(R.id.wellhub_files_load_img_complete)
    ImageView loadViewCompleteImageView;
    @BindView(R.id.wellhub_files_load_btn_retry)
    ImageButton loadViewRetryButton;
    @BindView(R.id.wellhub_files_load_btn_cancel)
    ImageButton loadViewCancelButton;

    /**
     * The type adapter's list is fixed, while the subtype adapter is refilled whenever a type with
     * subtypes is chosen.
     */
    private InsightTypeSubtypeListAdapter typeListAdapter;
    private InsightTypeSubtypeListAdapter subtypeListAdapter;
    private ListPopupWindow typePopupWindow;
    private ListPopupWindow subtypePopupWindow;

    private int assetId;
    /**
     * Optional; it is checked for null before the creation callback is fired.
     */
    private OnCreateInsightListener onCreateInsightListener;
    /**
     * The uploader whose state listener is currently registered, kept so the listener can be
     * removed when another uploader arrives.
     */
    private InsightAppFileUploader uploader;

    @Override
    public InsightsAppCreateInsightViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The asset id goes into the arguments bundle, but the listener is set straight on the
     * instance.
     */
    public static InsightsAppCreateInsightFragment newInstance(
            int assetId,
            OnCreateInsightListener onCreateInsightListener) {
        InsightsAppCreateInsightFragment fragment = new InsightsAppCreateInsightFragment();
        fragment.onCreateInsightListener = onCreateInsightListener;
        Bundle args = new Bundle();
        args.putInt(ARG_ASSET_ID, assetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, assetId keeps its default of 0.
        if (getArguments() != null) {
            assetId = getArguments().getInt(ARG_ASSET_ID);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Gives the view model the host activity and context; onDetach undoes this with
        // onDetachTrigger.
        viewModel.onActivityAttachTrigger(getActivity(), getContext());
    }

    @Override
    public void onDetach() {
        viewModel.onDetachTrigger();
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls skip inflation and return the same view with its bindings and listeners
        // already in place.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_insights_app_create_insight, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_DATEPICKER) {
                // The date picker returns the chosen date under EXTRA_END_DATE, and setDate
                // updates both the text and the view model.
                if (data.hasExtra("EXTRA_END_DATE")) {
                    setDate((Date) data.getSerializableExtra("EXTRA_END_DATE"));
                }
            } else {
                // Every other request code is forwarded together with the returned Uri, or null
                // when no data intent came back, so the view model receives both the source code
                // and the content.
                viewModel.attachTrigger(data == null ? null : data.getData(), requestCode);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        addListeners();

        closeButton.setOnClickListener(l -> dismiss());
        addButton.setOnClickListener(l -> viewModel.addTrigger());
        dateTextView.setOnClickListener(l -> showDatePicker());

        // Each tap toggles the popup. The width is copied from the anchor each time, because the
        // layout's width is 0 until it has been measured.
        typeLayout.setOnClickListener(l -> {
            typePopupWindow.setWidth(typeLayout.getWidth());
            if (!typePopupWindow.isShowing()) {
                hideKeyboard();
                typePopupWindow.show();
            } else {
                typePopupWindow.dismiss();
            }
        });

        subtypeLayout.setOnClickListener(l -> {
            subtypePopupWindow.setWidth(subtypeLayout.getWidth());
            if (!subtypePopupWindow.isShowing()) {
                hideKeyboard();
                subtypePopupWindow.show();
            } else {
                subtypePopupWindow.dismiss();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the whole current text, not just the changed part.
                viewModel.setMessage(s.toString());
            }
        });

        attachButton.setOnClickListener(l -> showFilePickerDialog());

        loadViewRetryButton.setOnClickListener(l -> {
            viewModel.retryUploadTrigger();
        });

        loadViewCancelButton.setOnClickListener(l -> {
            viewModel.cancelUploadTrigger();
        });

        viewModel.setAssetId(assetId);
        initPickers();
        // Must come after initPickers, because setInsightType refills the subtype adapter that
        // initPickers creates. The type and date shown are read back from the view model, so the
        // UI starts from whatever it already holds.
        setInsightType(viewModel.getEventType());
        setDate(viewModel.getDate());
    }

    private void addListeners() {
        // The enabled change is posted to the main looper, so it is applied in a later message on
        // the UI thread rather than inside the observer call.
        viewModel.isAddButtonEnabled.observe(this, aBoolean -> new Handler(Looper.getMainLooper()).post(() -> addButton.setEnabled(aBoolean)));
        // The listener is optional, but the dialog is dismissed either way.
        viewModel.insightCreated.observe(this, aVoid -> {
            if (onCreateInsightListener != null) {
                onCreateInsightListener.onInsightCreated();
            }
            dismiss();
        });
        // Each new uploader, or null, is handed to uploadStarted, which moves the state listener
        // over from the previous one.
        viewModel.uploader.observe(this, value -> uploadStarted(value));
    }

    private void initPickers() {
        // The subtype adapter starts empty and is only filled when setInsightType gets a type that
        // has subtypes.
        typeListAdapter = new InsightTypeSubtypeListAdapter(getContext(), Arrays.asList(InsightAppType.getAllTypes()));
        subtypeListAdapter = new InsightTypeSubtypeListAdapter(getContext(), new ArrayList<InsightAppType>());

        typePopupWindow = new ListPopupWindow(getActivity());
        // Non-modal, so the popup does not take over input; a second tap on the anchor closes it
        // through the toggle in initView.
        typePopupWindow.setModal(false);
        typePopupWindow.setAdapter(typeListAdapter);
        typePopupWindow.setAnchorView(typeLayout);
        typePopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a type also resets the subtype to that type's first subtype.
                setInsightType(typeListAdapter.getItem(position));
                typePopupWindow.dismiss();
            }
        });

        subtypePopupWindow = new ListPopupWindow(getActivity());
        subtypePopupWindow.setModal(false);
        subtypePopupWindow.setAdapter(subtypeListAdapter);
        subtypePopupWindow.setAnchorView(subtypeLayout);
        subtypePopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setInsightSubtype(subtypeListAdapter.getItem(position));
                subtypePopupWindow.dismiss();
            }
        });
    }

    private void showDatePicker() {
        hideKeyboard();

        FiltersDatepickerFragment fragment = new FiltersDatepickerFragment();
        // The chosen date comes back through onActivityResult under REQUEST_CODE_DATEPICKER.
        fragment.setTargetFragment(this, REQUEST_CODE_DATEPICKER);

        Bundle args = new Bundle();
        // The current date is passed in so the picker opens on it.
        args.putSerializable("EXTRA_DATE", viewModel.getDate());
        fragment.setArguments(args);
        fragment.setCancelable(true);
        fragment.show(getParentFragmentManager(), "DatepickerDialog");
    }

    /**
     * Updates the type row, the attach button and the subtype picker, then records the type in the
     * view model.
     */
    private void setInsightType(InsightAppType type) {
        typeImageView.setImageResource(type.getIconResourceId());
        typeTextView.setText(type.getTitle());

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // switching between types.
        attachButton.setVisibility(type.getAreAttachmentsEnabled() ? View.VISIBLE : View.INVISIBLE);

        if (type.getHaveSubtypes()) {

            // The subtype heading depends on the type. For example, ACTIVITY shows "Activity
            // Type", and any other type with subtypes except FIELD_SAMPLE falls back to "Insight
            // Subtype".
            switch (type) {
                case ACTIVITY:
                    subtypeTitle.setText("Activity Type");
                    break;
                case FIELD_SAMPLE:
                    subtypeTitle.setText("Field Sample Type");
                    break;
                default:
                    subtypeTitle.setText("Insight Subtype");
                    break;
            }

            // The adapter is cleared before refilling, so subtypes of the earlier type never
            // remain in the list.
            subtypeListAdapter.clear();
            subtypeListAdapter.addAll(Arrays.asList(type.getSubtypes()));
            subtypeListAdapter.notifyDataSetChanged();
            // The first subtype becomes the default, so any type reporting subtypes must have at
            // least one.
            setInsightSubtype(type.getSubtypes()[0]);
            subtypeRoot.setVisibility(View.VISIBLE);
        } else {
            subtypeRoot.setVisibility(View.GONE);
        }

        viewModel.setEventType(type);
    }

    private void setInsightSubtype(InsightAppType type) {
        subtypeTextView.setText(type.getTitle());
        viewModel.setEventSubtype(type);
    }

    private void setDate(Date date) {
        // The date is shown with the view model's own formatter, then stored in the view model.
        dateTextView.setText(viewModel.dateFormatter.format(date));
        viewModel.setDate(date);
    }

    private void showFilePickerDialog() {
        hideKeyboard();
        // New photo and video Uris are made each time the picker opens. They are stored on the
        // view model and passed to the picker dialog, so the view model holds the targets for
        // whichever source the user chooses.
        viewModel.uriToCreatePhotoFromCamera = FileUtils.generatePhotoUri(getContext());
        viewModel.uriToFilmVideo = FileUtils.generateVideoUri(getContext());
        FileUtils.showFilePickerDialog(this, viewModel.uriToCreatePhotoFromCamera, viewModel.uriToFilmVideo);
    }

    /**
     * Moves the upload row to a new uploader. First it unhooks the listener from the old uploader,
     * so that uploader's later state changes can no longer change the row.
     */
    private void uploadStarted(InsightAppFileUploader uploader) {
        hideKeyboard();

        if (this.uploader != null) {
            this.uploader.removeOnStateChangedListener(onUploadStateChanged);
        }

        // A null uploader hides the row. The field still points at the old uploader, whose
        // listener was removed just above.
        if (uploader == null) {
            loadView.setVisibility(View.GONE);
            return;
        }

        this.uploader = uploader;
        this.uploader.addOnStateChangedListener(onUploadStateChanged);

        loadViewIconImageView.setImageResource(uploader.getIconResourceId());
        loadViewTitleTextView.setText(uploader.getDisplayName());
        loadView.setVisibility(View.VISIBLE);
    }

    /**
     * One listener is shared by every uploader this fragment follows. Each update is posted to the
     * main looper, so views change only on the UI thread, whatever thread reports the state.
     */
    private InsightAppFileUploader.OnStateChangedListener onUploadStateChanged = new InsightAppFileUploader.OnStateChangedListener() {
        @Override
        public void onStateChanged(final InsightAppFileUploaderState state) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Each case sets the visibility of every child it relies on, because any state
                    // can follow any other.
                    switch (state) {
                        case FAILED:
                            loadView.setVisibility(View.VISIBLE);
                            loadViewProgressBar.setVisibility(View.VISIBLE);
                            // A failure shows a full bar in the failure tint, with both retry and
                            // cancel visible.
                            loadViewProgressBar.setProgress(100);
                            loadViewProgressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#f44336")));
                            loadViewRetryButton.setVisibility(View.VISIBLE);
                            loadViewCancelButton.setVisibility(View.VISIBLE);
                            loadViewCompleteImageView.setVisibility(View.GONE);
                            break;
                        case PREPARING:
                        case STARTED:
                        case LOADING:
                            loadView.setVisibility(View.VISIBLE);
                            double progress = 0;
                            // Only LOADING carries a fraction, so PREPARING and STARTED show an
                            // empty bar. For example, a fraction of 0.42 gives setProgress(42),
                            // and because the cast truncates, 0.999 gives 99.
                            if (state == InsightAppFileUploaderState.LOADING) {
                                progress = state.getFraction();
                            }
                            loadViewProgressBar.setVisibility(View.VISIBLE);
                            loadViewProgressBar.setProgress((int) (progress * 100));
                            loadViewProgressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#03bcd4")));
                            loadViewRetryButton.setVisibility(View.GONE);
                            loadViewCancelButton.setVisibility(View.VISIBLE);
                            loadViewCompleteImageView.setVisibility(View.GONE);
                            break;
                        case CANCELLED:
                            // Only the row is hidden and its children are left as they were; the
                            // next state sets them again.
                            loadView.setVisibility(View.GONE);
                            break;
                        case UPLOAD_FINISHED:
                            // A finished upload hides the bar and shows the completion mark, with
                            // cancel still visible and retry hidden.
                            loadView.setVisibility(View.VISIBLE);
                            loadViewProgressBar.setVisibility(View.GONE);
                            loadViewProgressBar.setProgress(0);
                            loadViewProgressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#03bcd4")));
                            loadViewRetryButton.setVisibility(View.GONE);
                            loadViewCancelButton.setVisibility(View.VISIBLE);
                            loadViewCompleteImageView.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
        }
    };

    @Override
    public int getTheme() {
        return R.style.InsightsCreateInsightDialogTheme;
    }

    /**
     * Called once the view model reports the insight as created, just before the dialog is
     * dismissed.
     */
    public interface OnCreateInsightListener {
        void onInsightCreated();
    }

}
