/*
 * Runs a dialog form for alert filters: radio groups for period, classification, validation and
 * subscription, a checkbox list of alert levels, a row of picked assets and custom start and end
 * dates. Each radio choice is written into a LiveData on AlertFiltersViewModel, and observers on
 * those same LiveData values check the matching radio again, so the view model holds the state and
 * the widgets mirror it. Assets and dates come from child dialogs that are shown with this
 * fragment as their target, and they arrive through onActivityResult. Apply hides the form behind
 * a spinner and waits for the view model's apply result, which on success reports RESULT_OK to
 * this dialog's own target and closes it.
 */
package com.tornebex.corvamobile.screens.alerts.filters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.alerts.AlertFilters;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersDatepickerFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersSearchAssetFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.views.ExpandableFilterLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class AlertsFiltersFragment extends BaseDialogFragment<AlertFiltersViewModel> {
    private View view;

    public final static int REQUEST_CODE = 382;
    /**
     * Keys that the asset search and date picker dialogs use for the results they put in the
     * Intent read by onActivityResult.
     */
    public static final String EXTRA_SELECTED_ASSET = "EXTRA_SELECTED_ASSET";
    public static final String EXTRA_START_DATE = "EXTRA_START_DATE";
    public static final String EXTRA_END_DATE = "EXTRA_END_DATE";

    @BindView(R.id.feedFilters_generalProgress)
    ProgressBar progressBar;
    @BindView(R.id.feedFilters_assetsProgress)
    ProgressBar assetsProgress;
    @BindView(R.id.filters_scrollView)
    ScrollView scrollView;
    @BindView(R.id.filters_assetsFilterLayout)
    ViewGroup assetsSelector;
    @BindView(R.id.filters_assetsSelectedLayout)
    LinearLayout assetsSelectedFilterLayout;
    @BindView(R.id.filters_contentTypeListView)
    ListView alertLevelsListView;
    @BindView(R.id.filters_contentTypeLayout)
    ExpandableFilterLayout alertLevelsExpandableLayout;
    @BindView(R.id.filters_assetsSearchTextView)
    TextView assetsSearchInput;
    @BindView(R.id.filters_clearAllButton)
    View clearAll;
    @BindView(R.id.filters_applyButton)
    View applyButton;
    @BindView(R.id.filters_cancel)
    View closeButton;

    @BindView(R.id.filters_periodRadioGroup)
    RadioGroup periodRadioGroup;
    @BindView(R.id.filters_classificationRadioGroup)
    RadioGroup classificationRadioGroup;
    @BindView(R.id.filters_validationRadioGroup)
    RadioGroup validationRadioGroup;
    @BindView(R.id.filters_subscriptionRadioGroup)
    RadioGroup subscriptionRadioGroup;

    @BindView(R.id.filters_customPeriodLayout)
    ViewGroup customPeriodLayout;
    @BindView(R.id.filters_customDateStartLayout)
    ViewGroup customPeriodStartLayout;
    @BindView(R.id.filters_customDateStartText)
    TextView customPeriodStartTextView;
    @BindView(R.id.filters_customDateEndText)
    TextView customPeriodEndTextView;

    ListPopupWindow segmentsPopup;
    /**
     * Created only when modifiedFilters delivers a non-null value; until then the
     * alertLevelFilters observer skips its updates.
     */
    AlertLevelsListAdapter contentTypesListAdapter;

    /**
     * Field-injected, but getViewModel assigns this same field from a ViewModelProvider scoped to
     * this fragment, so the instance in use is whichever assignment ran last.
     */
    @Inject AlertFiltersViewModel filtersViewModel;
    @Inject MainViewModel mainViewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Adjust-resize shrinks the window when the keyboard opens, so the scrollable form stays
        // usable instead of being covered.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated tree is kept in the field, so a later onCreateView returns the same view
        // and the binding and listeners in initView are set up only once.
        if (view == null) {
            view = inflater.inflate(R.layout.alerts_filters_fragment, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public AlertFiltersViewModel getViewModel() {
        // A ViewModelProvider with this fragment as owner returns the same instance on repeated
        // calls; the result also overwrites the injected field.
        filtersViewModel = new ViewModelProvider(this, viewModelProviderFactory())
                .get(AlertFiltersViewModel.class);
        return filtersViewModel;
    }

    @Override
    public void onPause() {
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach, so any value already in the field is replaced by the
        // MainViewModel scoped to the host activity, the one every fragment of that activity gets.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideKeyboard();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored; the request code tells which child dialog
        // answered, asset search or date picker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FiltersSearchAssetFragment.FRAGMENT_CODE) {
                Asset asset = (Asset) data.getSerializableExtra(EXTRA_SELECTED_ASSET);
                // The view model adds the asset, and the editedAssets observer then rebuilds the
                // row of asset chips.
                this.filtersViewModel.addAsset(asset);
            }
            if (requestCode == FiltersDatepickerFragment.FRAGMENT_CODE) {
                // The picker returns one date per call; the start extra is checked first, so if
                // both extras were present only the start date would be taken.
                if (data.hasExtra(EXTRA_START_DATE)) {
                    Date startDate = (Date) data.getSerializableExtra(EXTRA_START_DATE);
                    this.filtersViewModel.startDate.setValue(startDate);
                } else if (data.hasExtra(EXTRA_END_DATE)) {
                    Date endDate = (Date) data.getSerializableExtra(EXTRA_END_DATE);
                    this.filtersViewModel.endDate.setValue(endDate);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        applyButton.setOnClickListener(v -> {
            // The form stays hidden until the apply observer in setObservers reacts to the result.
            scrollView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            filtersViewModel.applyFilters();
        });

        mainViewModel.userInfo.getValue().getAvailableSegments();

        // Maps the checked radio to a range value; any id not listed, such as -1 after clearCheck,
        // falls back to ALL and hides the custom date fields.
        periodRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            AlertFilters.DateRangeRadioValue value = AlertFilters.DateRangeRadioValue.ALL;
            boolean isCustomPeriod = false;
            switch (checkedId) {
                case R.id.filters_periodRadioAll:
                    value = AlertFilters.DateRangeRadioValue.ALL;
                    break;
                case R.id.filters_periodRadio12hours:
                    value = AlertFilters.DateRangeRadioValue.LAST12HOURS;
                    break;
                case R.id.filters_periodRadio24hours:
                    value = AlertFilters.DateRangeRadioValue.LAST24HOURS;
                    break;
                case R.id.filters_periodRadio7days:
                    value = AlertFilters.DateRangeRadioValue.LAST7DAYS;
                    break;
                case R.id.filters_periodRadioMonth:
                    value = AlertFilters.DateRangeRadioValue.LAST_MONTH;
                    break;
                case R.id.filters_periodRadioCustom:
                    value = AlertFilters.DateRangeRadioValue.CUSTOM;
                    isCustomPeriod = true;
                    break;
            }
            // Setting the LiveData fires the dateRangeRadioValue observer, which calls check on
            // the same id; RadioGroup.check returns early for an id that is already checked, so
            // the round trip stops after one pass.
            this.filtersViewModel.dateRangeRadioValue.setValue(value);
            this.setPeriodDatePickerVisibility(isCustomPeriod);
        });

        // The start date opens from its whole layout and the end date from its text view; the flag
        // tells launchDatePicker which date to preset and which extra the picker returns.
        customPeriodStartLayout.setOnClickListener(v -> {
            this.launchDatePicker(true);
        });
        customPeriodEndTextView.setOnClickListener(v -> {
            this.launchDatePicker(false);
        });
        // Both date texts follow the view model, so a date set through onActivityResult shows here
        // without further calls.
        this.filtersViewModel.startDate.observe(getViewLifecycleOwner(), date -> {
            customPeriodStartTextView.setText(
                    formatDate(date)
            );
        });
        this.filtersViewModel.endDate.observe(getViewLifecycleOwner(), date -> {
            customPeriodEndTextView.setText(
                    formatDate(date)
            );
        });

        classificationRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // As with the period group, an unlisted id such as -1 leaves the value at ALL.
            AlertFilters.ClassificationRadioValue value = AlertFilters.ClassificationRadioValue.ALL;
            switch (checkedId) {
                case R.id.filters_classificationRadioAll:
                    value = AlertFilters.ClassificationRadioValue.ALL;
                    break;
                case R.id.filters_classificationRadioFalsePositive:
                    value = AlertFilters.ClassificationRadioValue.FALSE_POSITIVE;
                    break;
                case R.id.filters_classificationRadioTruePositive:
                    value = AlertFilters.ClassificationRadioValue.TRUE_POSITIVE;
                    break;
                case R.id.filters_classificationRadioUnclassified:
                    value = AlertFilters.ClassificationRadioValue.UNCLASSIFIED;
                    break;
            }
            this.filtersViewModel.classificationRadioValue.setValue(value);
        });

        validationRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            AlertFilters.ValidationRadioValue value = AlertFilters.ValidationRadioValue.ALL;
            switch (checkedId) {
                case R.id.filters_validationRadioAll:
                    value = AlertFilters.ValidationRadioValue.ALL;
                    break;
                case R.id.filters_validationRadioInvalidated:
                    value = AlertFilters.ValidationRadioValue.INVALIDATED;
                    break;
                case R.id.filters_validationRadioNotValidated:
                    value = AlertFilters.ValidationRadioValue.NOT_VALIDATED;
                    break;
                case R.id.filters_validationRadioValidated:
                    value = AlertFilters.ValidationRadioValue.VALIDATED;
                    break;
            }
            this.filtersViewModel.validationRadioValue.setValue(value);
        });

        subscriptionRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // True only for the My alerts radio; All alerts or no selection gives false.
            filtersViewModel.subscriptionValue.setValue(checkedId == R.id.filters_subscriptionRadioMyAlerts);
        });

        // Shown with this fragment as target, so the chosen asset comes back through
        // onActivityResult under the search fragment's code.
        assetsSearchInput.setOnClickListener(v -> {
            hideKeyboard();
            FiltersSearchAssetFragment searchAssetFragment = new FiltersSearchAssetFragment();
            searchAssetFragment.setTargetFragment(this, FiltersSearchAssetFragment.FRAGMENT_CODE);
            searchAssetFragment.setCancelable(true);
            searchAssetFragment.show(getParentFragmentManager(), "SearchAssetDialog");
        });

        // Observers are registered before loadUserInfo, so the values it produces reach a UI that
        // is already listening.
        this.setObservers();
        this.filtersViewModel.loadUserInfo();
    }

    private void setObservers() {
        // A non-null filter set reveals the form, restores the period radio and builds a new alert
        // level adapter; this happens again on each later non-null value.
        this.filtersViewModel.modifiedFilters.observe(getViewLifecycleOwner(), modifiedFilters -> {
            if (modifiedFilters != null) {
                progressBar.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                this.setFilters(modifiedFilters);
                contentTypesListAdapter = new AlertLevelsListAdapter(getContext(),
                        this.filtersViewModel.getContentTypes(null));
                alertLevelsListView.setAdapter(contentTypesListAdapter);
            }
        });

        this.filtersViewModel.editedAssets.observe(getViewLifecycleOwner(), assets -> {
            // The spinner hides on any emission, but rows are rebuilt only for a non-null list:
            // all chips are removed, then one is added per asset in list order.
            assetsProgress.setVisibility(View.GONE);
            if (assets != null) {
                assetsSelectedFilterLayout.removeAllViews();
                for (Asset asset : assets) {
                    this.addAssetFilter(asset);
                }
            }
        });

        this.filtersViewModel.alertLevelFilters.observe(getViewLifecycleOwner(), newFilters -> {
            // Skipped until modifiedFilters has created the adapter. The clear toggle then selects
            // or clears every content filter through the view model.
            if (contentTypesListAdapter != null) {
                alertLevelsExpandableLayout.setOnClearToggleClick((switchView, checked) -> {
                    if (checked) {
                        this.filtersViewModel.selectAllContentFilters();
                    } else {
                        this.filtersViewModel.clearAllContentFilters();
                    }
                });
                // The existing adapter is refilled in place, so the ListView keeps the same
                // adapter object.
                contentTypesListAdapter.clear();
                contentTypesListAdapter.addAll(newFilters);
                contentTypesListAdapter.notifyDataSetChanged();

                alertLevelsListView.setOnItemClickListener((adapterView, view, position, id) -> {
                    // The view model toggles the item first, and the checkbox is then set to the
                    // opposite of the item's checked flag as read after that call. The lambda's
                    // view parameter is the tapped row, not the fragment's view field.
                    filtersViewModel.checkContentType(contentTypesListAdapter.getItem(position));
                    ((AlertLevelsListAdapter.ViewHolder) view.getTag()).checkBox
                            .setChecked(!contentTypesListAdapter.getItem(position).checked);
                });
            }
        });

        // Null only hides the spinner. True reports RESULT_OK to the target and dismisses the
        // dialog. False brings the form back so the user can retry.
        this.filtersViewModel.apply.observe(getViewLifecycleOwner(), apply -> {
            progressBar.setVisibility(View.GONE);
            if (apply != null && apply) {
                this.dismissWithCode();
                this.dismiss();
            } else if (apply != null) {
                scrollView.setVisibility(View.VISIBLE);
            }
        });

        // The current dates are passed along, so a CUSTOM value also refreshes both date texts.
        this.filtersViewModel.dateRangeRadioValue.observe(getViewLifecycleOwner(), value -> {
            setPeriodValue(value, filtersViewModel.startDate.getValue(),
                    filtersViewModel.endDate.getValue());
        });
        this.filtersViewModel.validationRadioValue.observe(getViewLifecycleOwner(), value -> {
            setValidationValue(value);
        });
        this.filtersViewModel.classificationRadioValue.observe(getViewLifecycleOwner(), value -> {
            setClassificationValue(value);
        });
        this.filtersViewModel.subscriptionValue.observe(getViewLifecycleOwner(), value -> {
            setSubscriptionValue(value);
        });
    }

    private void setSubscriptionValue(Boolean isMyAlerts) {
        // Null leaves the group as it is.
        if (isMyAlerts != null) {
            if (isMyAlerts) {
                subscriptionRadioGroup.check(R.id.filters_subscriptionRadioMyAlerts);
            } else {
                subscriptionRadioGroup.check(R.id.filters_subscriptionRadioAllAlerts);
            }
        }
    }

    private void dismissWithCode() {
        Intent intent = new Intent();
        // Requires a target fragment set by whoever showed this dialog; the empty Intent carries
        // no data, only RESULT_OK and the target's own request code.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    private void setFilters(AlertFilters alertFilters) {
        // Only the period radio is restored from the AlertFilters object; the other groups are set
        // by their own LiveData observers. Each call sets the clear-all listener again, replacing
        // the previous one.
        if (alertFilters != null) {
            // period filter
            this.setPeriodValue(alertFilters.dateRangeRadioValue,
                    alertFilters.startDate, alertFilters.endDate);

            // clear all
            clearAll.setOnClickListener(v -> {
                this.filtersViewModel.clearAll();
            });
        }
    }

    private void setPeriodDatePickerVisibility(boolean visible) {
        // GONE also drops the layout's space, so the form closes up when the period is not custom.
        customPeriodLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void addAssetFilter(Asset asset) {
        // Inflated without a parent, so the row's size comes from the params passed to addView
        // below.
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.include_filter_asset, null);
        TextView textView = layout.findViewById(R.id.includeFilter_text);
        CircleImageView imageView = (CircleImageView) layout.findViewById(R.id.includeFilter_image);
        imageView.setVisibility(View.GONE);
        ImageButton closeButton = layout.findViewById(R.id.includeFilter_closeButton);
        textView.setText(asset.name);
        // The asset is the row's tag, so the close button finds its row with findViewWithTag,
        // which compares tags with equals; with two equal assets the first matching row is
        // removed.
        layout.setTag(asset);
        closeButton.setOnClickListener(v -> {
            this.assetsSelectedFilterLayout.removeView(
                    this.assetsSelectedFilterLayout.findViewWithTag(asset));
            this.filtersViewModel.deleteAsset(asset);
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Layout margins are in pixels, so 12 is not scaled by screen density.
        params.topMargin = 12;
        assetsSelectedFilterLayout.addView(layout, params);
        hideKeyboard();
    }

    private String formatDate(Date date) {
        // A null date shows the pattern text itself as a placeholder. HH is the 24-hour clock, so
        // 2 PM shows as 14:00.
        if (date != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            return format.format(date);
        }
        return "yyyy/MM/dd HH:mm";
    }

    private void launchDatePicker(boolean isStart) {
        FiltersDatepickerFragment datepicker = new FiltersDatepickerFragment();
        datepicker.setTargetFragment(this, FiltersDatepickerFragment.FRAGMENT_CODE);
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_IS_START_DATE", isStart);
        // EXTRA_DATE is set only when the chosen end already has a value; otherwise the picker
        // opens with no preset date.
        if (isStart && filtersViewModel.startDate.getValue() != null) {
            bundle.putSerializable("EXTRA_DATE",
                    filtersViewModel.startDate.getValue());
        } else if (!isStart && filtersViewModel.endDate.getValue()!= null) {
            bundle.putSerializable("EXTRA_DATE",
                    filtersViewModel.endDate.getValue());
        }
        datepicker.setArguments(bundle);
        datepicker.setCancelable(true);
        datepicker.show(getParentFragmentManager(), "DatepickerDialog");
    }

    private void setPeriodValue(AlertFilters.DateRangeRadioValue dateRangeRadioValue, Date startDate, Date endDate) {
        // The value must be non-null, because a switch on a null enum throws NullPointerException.
        // For CUSTOM, check fires the period listener when the selection changes, and that
        // listener shows the date layout; the texts are set from the dates passed in.
        switch (dateRangeRadioValue) {
            case ALL:
                periodRadioGroup.check(R.id.filters_periodRadioAll);
                break;
            case LAST12HOURS:
                periodRadioGroup.check(R.id.filters_periodRadio12hours);
                break;
            case LAST24HOURS:
                periodRadioGroup.check(R.id.filters_periodRadio24hours);
                break;
            case LAST7DAYS:
                periodRadioGroup.check(R.id.filters_periodRadio7days);
                break;
            case LAST_MONTH:
                periodRadioGroup.check(R.id.filters_periodRadioMonth);
                break;
            case CUSTOM:
                periodRadioGroup.check(R.id.filters_periodRadioCustom);
                customPeriodStartTextView.setText(formatDate(startDate));
                customPeriodEndTextView.setText(formatDate(endDate));
                break;
        }
    }

    private void setClassificationValue(AlertFilters.ClassificationRadioValue value) {
        // Non-null is required here too; each enum value checks its own radio, which feeds back to
        // the view model only when the selection actually changes.
        switch (value) {
            case ALL:
                classificationRadioGroup.check(R.id.filters_classificationRadioAll);
                break;
            case UNCLASSIFIED:
                classificationRadioGroup.check(R.id.filters_classificationRadioUnclassified);
                break;
            case TRUE_POSITIVE:
                classificationRadioGroup.check(R.id.filters_classificationRadioTruePositive);
                break;
            case FALSE_POSITIVE:
                classificationRadioGroup.check(R.id.filters_classificationRadioFalsePositive);
                break;
        }
    }

    private void setValidationValue(AlertFilters.ValidationRadioValue value) {
        // Same mapping for validation, with the same non-null requirement and the same early
        // return in check for an unchanged selection.
        switch (value) {
            case ALL:
                validationRadioGroup.check(R.id.filters_validationRadioAll);
                break;
            case NOT_VALIDATED:
                validationRadioGroup.check(R.id.filters_validationRadioNotValidated);
                break;
            case INVALIDATED:
                validationRadioGroup.check(R.id.filters_validationRadioInvalidated);
                break;
            case VALIDATED:
                validationRadioGroup.check(R.id.filters_validationRadioValidated);
                break;
        }
    }

    @Override
    public int getTheme() {
        // Style resource the dialog is created with.
        return R.style.PostingDialogTheme;
    }
}
