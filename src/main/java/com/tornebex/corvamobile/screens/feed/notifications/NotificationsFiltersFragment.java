/*
 * Presents a dialog for editing notification filters: a date range chosen by radio buttons or
 * custom start and end dates, plus a checklist of content types, all held in
 * NotificationsFiltersViewModel. initView wires the controls to the view model and asks it to load
 * user info; the modifiedFeedFilters observer then fills the form and builds the content-type
 * adapter, and later contentTypeFilters updates refill that adapter. Custom dates come back from
 * FiltersDatepickerFragment through onActivityResult. Apply shows progress and waits on the apply
 * LiveData, which on success reports RESULT_OK to the target fragment and dismisses the dialog.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.feed.NotificationFilters;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment;
import com.tornebex.corvamobile.screens.feed.filters.FiltersDatepickerFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.views.ExpandableFilterLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class NotificationsFiltersFragment extends BaseDialogFragment<NotificationsFiltersViewModel> {

    /**
     * Intent extra keys under which a date picker result carries the chosen start or end Date.
     */
    public static final String EXTRA_START_DATE = "EXTRA_START_DATE";
    public static final String EXTRA_END_DATE = "EXTRA_END_DATE";
    public static final int REQUEST_CODE = 728;

    /**
     * Cached root view; onCreateView inflates and wires it only once, and later calls return the
     * same view.
     */
    private View view;

    @BindView(R.id.filters_cancel) View closeButton;
    @BindView(R.id.filters_applyButton) View applyButton;
    @BindView(R.id.filters_clearAllButton) View clearAll;
    @BindView(R.id.feedFilters_generalProgress) ProgressBar progressBar;
    @BindView(R.id.filters_scrollView) ScrollView scrollView;

    @BindView(R.id.filters_periodRadioGroup) RadioGroup periodRadioGroup;
    @BindView(R.id.filters_customPeriodLayout) ViewGroup customPeriodLayout;
    @BindView(R.id.filters_customDateStartLayout) ViewGroup customPeriodStartLayout;
    @BindView(R.id.filters_customDateStartText) TextView customPeriodStartTextView;
    @BindView(R.id.filters_customDateEndText) TextView customPeriodEndTextView;

    @BindView(R.id.filters_contentTypeLayout) ExpandableFilterLayout contentTypesExpandableLayout;
    @BindView(R.id.filters_contentTypeListView) ListView contentTypesListView;
    /**
     * Null until modifiedFeedFilters first delivers filters, and the contentTypeFilters observer
     * does nothing until then.
     */
    ContentTypesListAdapter contentTypesListAdapter;

    @Inject NotificationsFiltersViewModel filtersViewModel;
    @Inject MainViewModel mainViewModel;

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // SOFT_INPUT_ADJUST_RESIZE lets the dialog window resize when the keyboard opens rather
        // than being covered by it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_notification_filters, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override public NotificationsFiltersViewModel getViewModel() {
        // Replaces the field with the instance scoped to this fragment from the base class's
        // factory, so after any call the field refers to that instance rather than the injected
        // one.
        filtersViewModel = new ViewModelProvider(this,
                viewModelProviderFactory()).get(NotificationsFiltersViewModel.class);
        return filtersViewModel;
    }

    @Override
    public void onPause() {
        // Together with the call in onActivityCreated, this closes the keyboard both when the
        // dialog is set up and when it pauses.
        hideKeyboard();
        super.onPause();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Overwrites the injected value with the instance scoped to the host activity, which other
        // fragments of that activity get from the same provider.
        this.mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        hideKeyboard();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results from the date picker are handled; every result is still passed to
        // the base class afterwards.
        if (resultCode == Activity.RESULT_OK && requestCode == FiltersDatepickerFragment.FRAGMENT_CODE) {
            Date date;
            // Only one extra is read per result, and the start date wins if both are present.
            if (data.hasExtra(EXTRA_START_DATE)) {
                date = (Date) data.getSerializableExtra(EXTRA_START_DATE);
                // Setting the LiveData updates the matching text view through the observers
                // registered in initView.
                filtersViewModel.startDate.setValue(date);
            } else if (data.hasExtra(EXTRA_END_DATE)) {
                date = (Date) data.getSerializableExtra(EXTRA_END_DATE);
                filtersViewModel.endDate.setValue(date);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // -----------------------------------------------------------------------------------------
    //  inits
    // -----------------------------------------------------------------------------------------

    private void initView() {

        closeButton.setOnClickListener(v -> dismiss());

        // Hides the content and shows progress. The OK result goes to the target once the apply
        // LiveData reports success.
        applyButton.setOnClickListener(v -> {
            scrollView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            filtersViewModel.applyFilters();
        });

        // Each choice stores the matching DateRangeRadioValue and shows the custom date fields
        // only for CUSTOM; an id not listed changes nothing.
        periodRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.filters_periodRadio12hours:
                    filtersViewModel.dateRangeRadioValue.setValue(NotificationFilters.DateRangeRadioValue.LAST12HOURS);
                    setPeriodDatePickerVisibility(false);
                    break;
                case R.id.filters_periodRadio24hours:
                    filtersViewModel.dateRangeRadioValue.setValue(NotificationFilters.DateRangeRadioValue.LAST24HOURS);
                    setPeriodDatePickerVisibility(false);
                    break;
                case R.id.filters_periodRadio7days:
                    filtersViewModel.dateRangeRadioValue.setValue(NotificationFilters.DateRangeRadioValue.LAST7DAYS);
                    setPeriodDatePickerVisibility(false);
                    break;
                case R.id.filters_periodRadioMonth:
                    filtersViewModel.dateRangeRadioValue.setValue(NotificationFilters.DateRangeRadioValue.LAST_MONTH);
                    setPeriodDatePickerVisibility(false);
                    break;
                case R.id.filters_periodRadioAll:
                    filtersViewModel.dateRangeRadioValue.setValue(NotificationFilters.DateRangeRadioValue.ALL);
                    setPeriodDatePickerVisibility(false);
                    break;
                case R.id.filters_periodRadioCustom:
                    filtersViewModel.dateRangeRadioValue.setValue(NotificationFilters.DateRangeRadioValue.CUSTOM);
                    setPeriodDatePickerVisibility(true);
                    break;
            }
        });

        // The start field reacts to clicks on its whole layout, the end field only on its text
        // view.
        customPeriodStartLayout.setOnClickListener(v -> launchDatePicker(true));
        customPeriodEndTextView.setOnClickListener(v -> launchDatePicker(false));

        // A null date shows the format pattern as placeholder text, as formatDate returns.
        filtersViewModel.startDate.observe(getViewLifecycleOwner(), date -> {
            customPeriodStartTextView.setText(formatDate(date));
        });

        filtersViewModel.endDate.observe(getViewLifecycleOwner(), date -> {
            customPeriodEndTextView.setText(formatDate(date));
        });

        setObservers();
        filtersViewModel.loadUserInfo();
    }

    private void setObservers() {
        // Null filters are ignored. Each non-null delivery rebuilds the adapter from
        // getContentTypes(null), replacing any earlier adapter and its list.
        filtersViewModel.modifiedFeedFilters.observe(getViewLifecycleOwner(), feedFilters -> {
            if (feedFilters != null) {
                progressBar.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                setFilters(feedFilters);
                contentTypesListAdapter = new ContentTypesListAdapter(getContext(), filtersViewModel.getContentTypes(null));
                contentTypesListView.setAdapter(contentTypesListAdapter);
            }
        });

        // Updates are dropped until an adapter exists. On each update the clear toggle and item
        // click listeners are attached again, and the adapter's items are replaced by the new
        // list.
        filtersViewModel.contentTypeFilters.observe(getViewLifecycleOwner(), contentTypes -> {
            if (contentTypesListAdapter != null) {
                contentTypesExpandableLayout.setOnClearToggleClick((compoundButton, isChecked) -> {
                    if (isChecked) {
                        filtersViewModel.selectAllContentFilters();
                    } else {
                        filtersViewModel.clearAllContentFilters();
                    }
                });
                contentTypesListAdapter.clear();
                contentTypesListAdapter.addAll(contentTypes);
                contentTypesListAdapter.notifyDataSetChanged();
                contentTypesListView.setOnItemClickListener((parent, view, position, id) -> {
                    // Passes the clicked item to the view model, then sets the row's checkbox to
                    // the opposite of the item's checked flag as read after that call.
                    filtersViewModel.checkContentType(contentTypesListAdapter.getItem(position));
                    ((ContentTypesListAdapter.ViewHolder) view.getTag()).checkBox
                            .setChecked(!contentTypesListAdapter.getItem(position).checked);
                });
            }
        });

        // Progress is always hidden. true reports OK to the target and dismisses the dialog, false
        // shows the content again, and null leaves the content hidden.
        filtersViewModel.apply.observe(getViewLifecycleOwner(), isApply -> {
            progressBar.setVisibility(View.GONE);
            if (isApply != null && isApply) {
                // The result reaches the target before dismiss removes this dialog.
                dismissWithCode();
                dismiss();
            } else if (isApply != null) {
                scrollView.setVisibility(View.VISIBLE);
            }
        });

        // Selects the radio button matching each new value; for CUSTOM it also writes the current
        // start and end dates into their text views.
        filtersViewModel.dateRangeRadioValue.observe(getViewLifecycleOwner(),
                radioValue -> setPeriodValue(radioValue,
                        filtersViewModel.startDate.getValue(),
                        filtersViewModel.endDate.getValue()));

    }

    // -----------------------------------------------------------------------------------------
    //  data handling
    // -----------------------------------------------------------------------------------------

    private void dismissWithCode() {
        // Sends an empty Intent with RESULT_OK directly to the target fragment's onActivityResult
        // under the request code that target registered; a target fragment must be set.
        Intent intent = new Intent();
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }


    private void setFilters(NotificationFilters filters) {
        if (filters == null) return;

        setPeriodValue(filters.dateRangeRadioValue, filters.startDate, filters.endDate);
        // The clear-all listener is attached only once filters arrive, so until then the button
        // does nothing.
        clearAll.setOnClickListener(view -> filtersViewModel.clearAll());
    }

    private void setPeriodValue(NotificationFilters.DateRangeRadioValue value, Date startDate, Date endDate) {
        // The value must not be null, since switching on a null enum throws NullPointerException.
        switch (value) {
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
            case ALL:
                periodRadioGroup.check(R.id.filters_periodRadioAll);
                break;
            case CUSTOM:
                periodRadioGroup.check(R.id.filters_periodRadioCustom);
                // Only CUSTOM writes the dates; other values leave both text views as they were.
                customPeriodStartTextView.setText(formatDate(startDate));
                customPeriodEndTextView.setText(formatDate(endDate));
                break;
        }
    }

    private void setPeriodDatePickerVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden custom date fields take no space in the
        // layout.
        customPeriodLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private String formatDate(Date date) {
        if (date != null) {
            // Formats with the default locale and time zone; HH is the 24-hour clock, so 9:05 in
            // the evening shows its time as 21:05.
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            return df.format(date);
        } else {
            // Null shows the pattern text itself as a placeholder in the field.
            return "yyyy/MM/dd HH:mm";
        }
    }

    private void launchDatePicker(boolean isStartDate /*false if END date*/) {
        FiltersDatepickerFragment datepickerFragment = new FiltersDatepickerFragment();
        // Registers this fragment as target under FRAGMENT_CODE, so the picker's result reaches
        // onActivityResult above.
        datepickerFragment.setTargetFragment(this, FiltersDatepickerFragment.FRAGMENT_CODE);
        Bundle args = new Bundle();
        // Tells the picker which end it edits. The current date goes in EXTRA_DATE only when one
        // is already set; otherwise that extra is left out.
        args.putBoolean("EXTRA_IS_START_DATE", isStartDate);
        if (isStartDate && filtersViewModel.startDate.getValue() != null) {
            args.putSerializable("EXTRA_DATE", filtersViewModel.startDate.getValue());
        } else if (!isStartDate && filtersViewModel.endDate.getValue() != null) {
            args.putSerializable("EXTRA_DATE", filtersViewModel.endDate.getValue());
        }
        datepickerFragment.setArguments(args);
        datepickerFragment.setCancelable(true);
        // Shown through the parent fragment manager, so the picker is a sibling of this dialog
        // rather than its child.
        datepickerFragment.show(getParentFragmentManager(), "DatepickerDialog");
    }

    // -----------------------------------------------------------------------------------------
    //  other
    // -----------------------------------------------------------------------------------------

    @Override
    public int getTheme() {
        return R.style.PostingDialogTheme;
    }
}
