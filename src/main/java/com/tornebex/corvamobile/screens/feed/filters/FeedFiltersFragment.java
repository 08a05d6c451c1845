/*
 * Shows the feed filter dialog and keeps its widgets in step with FeedFiltersViewModel. Widget
 * listeners write into the view model's LiveData fields, and the observers registered in
 * setObservers redraw the widgets when those fields change. Asset, user, company and date choices
 * are made in child dialogs opened with this fragment as target; their answers come back through
 * onActivityResult and are pushed into the view model. Apply hides the form and calls
 * applyFilters. The apply observer then either reports success to this dialog's own target
 * fragment and closes, or shows the form again.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Company;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.feed.FeedFilters;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.Utils;
import com.tornebex.corvamobile.views.ExpandableFilterLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Feed filter fragment. Displays screen with company, assets, people, content type,
 * and custom and quick time period filtering
 *
 * Dialog returns through onActivityResult when Apply button is pressed
 */

public class FeedFiltersFragment extends BaseDialogFragment<FeedFiltersViewModel> {

    public static final int REQUEST_CODE = 382;
    /**
     * Intent extra keys that onActivityResult reads to unpack the date, asset, user and company
     * sent back by the child dialogs.
     */
    public static final String EXTRA_START_DATE = "EXTRA_START_DATE";
    public static final String EXTRA_END_DATE = "EXTRA_END_DATE";
    public static final String EXTRA_SELECTED_ASSET = "EXTRA_SELECTED_ASSET";
    public static final String EXTRA_SELECTED_USER = "EXTRA_SELECTED_USER";
    public static final String EXTRA_SELECTED_COMPANY = "EXTRA_SELECTED_COMPANY";

    @BindView(R.id.filters_peopleFilterLayout) ViewGroup usersSelector;
    @BindView(R.id.filters_assetsFilterLayout) ViewGroup assetsSelector;
    @BindView(R.id.filters_companyFilterLayout) ViewGroup companyLayout;
    @BindView(R.id.filters_assetsSelectedLayout) LinearLayout assetsSelectedFilterLayout;
    @BindView(R.id.filters_peopleSelectedLayout) LinearLayout usersSelectedFilterLayout;
    @BindView(R.id.filters_peopleSearchTextView) TextView usersSearchTextView;
    @BindView(R.id.filters_assetsSearchTextView) TextView assetsSearchInput;
    @BindView(R.id.filter_segmentLayout) ViewGroup segmentSelector;

    @BindView(R.id.filters_segmentTextView) TextView segmentTextView;
    @BindView(R.id.filters_cancel) View closeButton;
    @BindView(R.id.filters_clearAllButton) View clearAll;
    @BindView(R.id.filters_applyButton) View applyButton;

    @BindView(R.id.filters_contentTypeLayout) ExpandableFilterLayout contentTypesExpandableLayout;
    @BindView(R.id.filters_periodRadioGroup) RadioGroup periodRadioGroup;
    @BindView(R.id.filters_contentTypeListView) ListView contentTypesListView;
    @BindView(R.id.filters_customPeriodLayout) ViewGroup customPeriodLayout;
    @BindView(R.id.filters_customDateStartLayout) ViewGroup customPeriodStartLayout;
    @BindView(R.id.filters_customDateStartText) TextView customPeriodStartTextView;
    @BindView(R.id.filters_customDateEndText) TextView customPeriodEndTextView;
    @BindView(R.id.filters_companySelected) TextView companySelectedText;
    @BindView(R.id.filters_scrollView) ScrollView scrollView;

    @BindView(R.id.feedFilters_generalProgress) ProgressBar progressBar;
    @BindView(R.id.feedFilters_assetsProgress) ProgressBar assetsProgress;
    @BindView(R.id.feedFilters_usersProgress) ProgressBar usersProgress;
    @BindView(R.id.feedFilters_companiesProgress) ProgressBar companiesProgress;

    /**
     * Injected, but getViewModel reassigns this field with a fragment-scoped instance from
     * ViewModelProvider whenever it is called.
     */
    @Inject FeedFiltersViewModel filtersViewModel;
    /**
     * Injected, then overwritten in onAttach with the activity-scoped MainViewModel, which shares
     * the instance other components get from the same activity.
     */
    @Inject MainViewModel mainViewModel;

    /**
     * Rebuilt by the newSegment and modifiedFeedFilters observers. It stays null until one of them
     * fires, and the contentTypeFilters observer does nothing while it is null.
     */
    ContentTypesListAdapter contentTypesListAdapter;
    SegmentsListAdapter segmentsListAdapter;
    ListPopupWindow segmentsPopup;

    /**
     * Root view kept across onCreateView calls, so the bound views and the listeners from initView
     * survive when the fragment's view is created again.
     */
    private View view;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Resizes the dialog window when the soft keyboard appears, so the focused field is not
        // hidden behind the keyboard.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.PostingDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so binding and initView run only once per fragment
        // instance, even if onCreateView is called again. Observers are registered again for
        // each new view lifecycle.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_feed_filters, container, false);
            ButterKnife.bind(this, view);
            initView();
        } else {
            setObservers();
        }
        return view;
    }

    @Override
    public FeedFiltersViewModel getViewModel() {
        // Scoped to this fragment, so repeated calls return the same view model for the fragment's
        // lifetime, built with the factory from viewModelProviderFactory().
        filtersViewModel = new ViewModelProvider(this, viewModelProviderFactory())
                .get(FeedFiltersViewModel.class);

        return filtersViewModel;
    }

    @Override
    public void onPause() {
        // Closes the soft keyboard before the dialog goes to the background.
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        hideKeyboard();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled child dialogs are ignored. The request code picks which view model field
        // receives the returned value, and each branch expects its extra to be present.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FiltersSearchAssetFragment.FRAGMENT_CODE) {
                Asset selectedAsset = (Asset) data.getSerializableExtra(EXTRA_SELECTED_ASSET);
                filtersViewModel.addAsset(selectedAsset);
            }

            // Same request code that the users search click handler passes to setTargetFragment.
            if (requestCode == 673) {
                UserInfo selectedUser = (UserInfo) data.getSerializableExtra(EXTRA_SELECTED_USER);
                filtersViewModel.addUser(selectedUser);
            }

            if (requestCode == FiltersDatepickerFragment.FRAGMENT_CODE) {
                // The start key is checked first, so a result carrying both extras only updates
                // the start date. The date observers then redraw the matching label.
                if (data.hasExtra(EXTRA_START_DATE)) {
                    Date date = (Date) data.getSerializableExtra(EXTRA_START_DATE);
                    filtersViewModel.startDate.setValue(date);
                } else if (data.hasExtra(EXTRA_END_DATE)) {
                    Date date = (Date) data.getSerializableExtra(EXTRA_END_DATE);
                    filtersViewModel.endDate.setValue(date);
                }
            }

            if (requestCode == FiltersPickCompanyFragment.FRAGMENT_CODE) {
                Company selectedCompany = (Company) data.getSerializableExtra(EXTRA_SELECTED_COMPANY);
                // Setting the company triggers the selectedCompany observer, which shows its name,
                // or "All" when the returned extra is null.
                filtersViewModel.selectedCompany.setValue(selectedCompany);
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {

        closeButton.setOnClickListener(v -> dismiss());

        // The form is hidden and the general progress bar shown until the apply observer reports a
        // result.
        applyButton.setOnClickListener(v -> {
            scrollView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            filtersViewModel.applyFilters();
        });

        // Precondition: mainViewModel.userInfo must already hold a value when the view is first
        // created, since its segments are read immediately.
        List<Segment> segments = mainViewModel.userInfo.getValue().getAvailableSegments();

        // Sorts by toString in descending order, because s2 is compared to s1. For example,
        // segments named "Alpha" and "Beta" list as Beta, then Alpha. The comparison is
        // case-sensitive, so in this reversed order lowercase initials come before uppercase ones.
        Collections.sort(segments, (s1, s2) -> s2.toString().compareTo(s1.toString()));

        segmentsListAdapter = new SegmentsListAdapter(getContext(), segments);

        segmentsPopup = new ListPopupWindow(getActivity());
        // Non-modal, so the popup does not grab all touch and key input. The selector's click
        // handler below toggles it open and shut.
        segmentsPopup.setModal(false);
        segmentsPopup.setAnchorView(segmentSelector);

        // Popup width of 310dp
        int density = (int) (Resources.getSystem().getDisplayMetrics().density * 310);
        segmentsPopup.setWidth(density);

        segmentsPopup.setAdapter(segmentsListAdapter);
        segmentsPopup.setOnItemClickListener((parent, view, position, id) -> {
            // Choosing a segment resets the content types to all selected. The newSegment observer
            // then relabels the selector and rebuilds the content type adapter.
            filtersViewModel.newSegment.setValue(segmentsListAdapter.getItem(position));
            filtersViewModel.selectAllContentFilters();
            segmentsPopup.dismiss();
        });

        segmentSelector.setOnClickListener((View v) -> {
            if (!segmentsPopup.isShowing())
                segmentsPopup.show();
            else
                segmentsPopup.dismiss();
        });

        // Each choice stores the matching range in the view model and shows the custom start and
        // end rows only for the custom option. Unknown ids are ignored.
        periodRadioGroup.setOnCheckedChangeListener((buttonView, checkedId) -> {
            switch (checkedId) {
                case R.id.filters_periodRadio24hours:
                    filtersViewModel.dateRangeRadioValue.setValue(FeedFilters.DateRangeRadioValue.LAST24HOURS);
                    setPeriodDatePickerVisibility(false);
                    break;
                case R.id.filters_periodRadio7days:
                    filtersViewModel.dateRangeRadioValue.setValue(FeedFilters.DateRangeRadioValue.LAST7DAYS);
                    setPeriodDatePickerVisibility(false);
                    break;
                case R.id.filters_periodRadioCustom:
                    filtersViewModel.dateRangeRadioValue.setValue(FeedFilters.DateRangeRadioValue.CUSTOM);
                    setPeriodDatePickerVisibility(true);
                    break;
                default:
                    break;
            }
        });

        // Both open the same date picker, flagged with which end of the range is being edited.
        customPeriodStartLayout.setOnClickListener(v -> launchDatePicker(true));
        customPeriodEndTextView.setOnClickListener(v -> launchDatePicker(false));

        assetsSearchInput.setOnClickListener((View v) -> {
            hideKeyboard();

            FiltersSearchAssetFragment fragment = new FiltersSearchAssetFragment();
            // With this fragment as target, the pick is handled in onActivityResult under
            // FRAGMENT_CODE and passed to addAsset.
            fragment.setTargetFragment(this, FiltersSearchAssetFragment.FRAGMENT_CODE);
            fragment.setCancelable(true);
            fragment.show(getParentFragmentManager(), "SearchAssetDialog");
        });

        usersSearchTextView.setOnClickListener((View v) -> {
            hideKeyboard();

            FiltersSearchUsersFragment fragment = new FiltersSearchUsersFragment();
            fragment.setTargetFragment(this, 673);
            fragment.setCancelable(true);
            fragment.show(getParentFragmentManager(), "SearchUsersDialog");
        });

        setObservers();

        // Starts loading the filter data; the results reach the observers registered just above.
        filtersViewModel.loadUserInfo();
    }

    private void setObservers() {
        // Null segments are ignored. A new segment relabels the selector in uppercase and swaps in
        // a fresh content type adapter built from getContentTypes(null).
        filtersViewModel.newSegment.observe(getViewLifecycleOwner(), newSegment -> {
            if (newSegment != null) {
                segmentTextView.setText(newSegment.toString().toUpperCase());
                contentTypesListAdapter = new ContentTypesListAdapter(
                        getContext(),
                        filtersViewModel.getContentTypes(null)
                );
                contentTypesListView.setAdapter(contentTypesListAdapter);
            }
        });

        filtersViewModel.startDate.observe(getViewLifecycleOwner(), date -> {
            // A null date shows the pattern text itself as a placeholder (see formatDate).
            customPeriodStartTextView.setText(formatDate(date));
        });

        filtersViewModel.endDate.observe(getViewLifecycleOwner(), date -> {
            customPeriodEndTextView.setText(formatDate(date));
        });

        // When filters arrive, the loading state ends: the progress bar is hidden and the form and
        // date period are restored. The company section is shown only when the user's role is
        // exactly "admin", because contentEquals is case-sensitive.
        filtersViewModel.modifiedFeedFilters.observe(getViewLifecycleOwner(), filters -> {
            if (filters != null) {
                progressBar.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                setFilters(filters);

                if (mainViewModel.userInfo.getValue().role.contentEquals("admin"))
                    companyLayout.setVisibility(View.VISIBLE);

                contentTypesListAdapter = new ContentTypesListAdapter(
                        getContext(),
                        filtersViewModel.getContentTypes(null)
                );
                contentTypesListView.setAdapter(contentTypesListAdapter);
            }
        });

        filtersViewModel.companies.observe(getViewLifecycleOwner(), companies -> {
            // A null or empty list leaves the company picker hidden and its progress bar showing.
            if (companies != null && companies.size() > 0) {
                // Copied into an ArrayList because putSerializable needs a Serializable value, and
                // the List interface alone is not one.
                ArrayList<Company> companiesArray = new ArrayList<>(companies);

                companySelectedText.setOnClickListener((View v) -> {
                    hideKeyboard();

                    FiltersPickCompanyFragment fragment = new FiltersPickCompanyFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("EXTRA_COMPANIES_LIST", companiesArray);
                    fragment.setArguments(args);
                    fragment.setTargetFragment(this, FiltersPickCompanyFragment.FRAGMENT_CODE);
                    fragment.setCancelable(true);
                    fragment.show(getParentFragmentManager(), "SearchCompaniesDialog");
                });

                // Depends on modifiedFeedFilters already holding a value. The view model turns the
                // current company id into a display name.
                companySelectedText.setText(
                        filtersViewModel.getCompanyNameById(
                                filtersViewModel.modifiedFeedFilters.getValue().companyId
                        )
                );

                companySelectedText.setVisibility(View.VISIBLE);
                companiesProgress.setVisibility(View.GONE);
            }
        });

        // Progress is hidden even on null. A non-null list replaces every chip, so the layout
        // mirrors the view model's list.
        filtersViewModel.editedUsers.observe(getViewLifecycleOwner(), users -> {
            usersProgress.setVisibility(View.GONE);
            if (users != null) {
                usersSelectedFilterLayout.removeAllViews();

                for (UserInfo user : users)
                    addUserFilter(user);
            }
        });

        filtersViewModel.editedAssets.observe(getViewLifecycleOwner(), assets -> {
            assetsProgress.setVisibility(View.GONE);
            if (assets != null) {
                assetsSelectedFilterLayout.removeAllViews();

                for (Asset asset : assets)
                    addAssetFilter(asset);
            }
        });

        // Emissions that arrive before an adapter exists are dropped. Otherwise the clear toggle
        // is wired to select all when checked and clear all when unchecked. The adapter's items
        // are then replaced in place, and the item click handler is set again on each emission.
        filtersViewModel.contentTypeFilters.observe(getViewLifecycleOwner(), contentTypes -> {
            if (contentTypesListAdapter != null) {
                contentTypesExpandableLayout.setOnClearToggleClick((buttonView, isChecked) -> {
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
                    // The view model handles the clicked item first. The row's check box is then
                    // set directly, through the ViewHolder cached in its tag, to the inverse of
                    // the item's checked field as read after that call.
                    filtersViewModel.checkContentType(contentTypesListAdapter.getItem(position));
                    ContentTypesListAdapter.ViewHolder viewHolder =
                            (ContentTypesListAdapter.ViewHolder) view.getTag();
                    viewHolder.checkBox.setChecked(!contentTypesListAdapter.getItem(position).checked);
                });
            }
        });

        // A null result only hides the progress bar. True reports to the target fragment and
        // closes the dialog. False shows the form again.
        filtersViewModel.apply.observe(getViewLifecycleOwner(), result -> {
            progressBar.setVisibility(View.GONE);
            if (result != null && result) {
                dismissWithCode();
                dismiss();
            } else if (result != null) {
                scrollView.setVisibility(View.VISIBLE);
            }
        });

        // Redraws the radio group from the stored range. Checking an already checked button does
        // not fire the group's listener again, so this observer and the radio listener do not
        // loop.
        filtersViewModel.dateRangeRadioValue.observe(getViewLifecycleOwner(), radioValue ->
                setPeriodValue(radioValue, filtersViewModel.startDate.getValue(), filtersViewModel.endDate.getValue()));

        filtersViewModel.selectedCompany.observe(getViewLifecycleOwner(), selectedCompany -> {
            if (selectedCompany != null)
                companySelectedText.setText(selectedCompany.name);
            else
                companySelectedText.setText("All");
        });

    }

    private void dismissWithCode() {
        Intent intent = new Intent();
        // Requires a target fragment: the opener must have called setTargetFragment, or
        // getTargetFragment returns null here. The target receives an empty RESULT_OK intent under
        // the request code it registered.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    private void setFilters(FeedFilters filters) {
        if (filters != null) {
            setPeriodValue(filters.dateRangeRadioValue, filters.startDate, filters.endDate);
            // Clear all is wired only once filters have arrived, so it does nothing before the
            // first load.
            clearAll.setOnClickListener(v -> filtersViewModel.clearAll());
        }
    }

    private void setPeriodValue(FeedFilters.DateRangeRadioValue dateRangeRadioValue, Date startDate, Date endDate) {
        // The range must not be null, because switching on a null enum throws. Only the custom
        // case rewrites the date labels; the fixed ranges leave them as they are.
        switch (dateRangeRadioValue) {
            case LAST7DAYS:
                periodRadioGroup.check(R.id.filters_periodRadio7days);
                break;
            case LAST24HOURS:
                periodRadioGroup.check(R.id.filters_periodRadio24hours);
                break;
            case CUSTOM:
                periodRadioGroup.check(R.id.filters_periodRadioCustom);
                customPeriodStartTextView.setText(formatDate(startDate));
                customPeriodEndTextView.setText(formatDate(endDate));
                break;
        }
    }

    private void setPeriodDatePickerVisibility(boolean visible) {
        if (visible)
            customPeriodLayout.setVisibility(View.VISIBLE);
        else
            customPeriodLayout.setVisibility(View.GONE);
    }

    private void addAssetFilter(Asset asset) {
        // Inflated without a parent, so the row's layout params come only from the ones built
        // below.
        LinearLayout ll = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.include_filter_asset, null);
        TextView textView = ll.findViewById(R.id.includeFilter_text);
        CircleImageView imageView = ll.findViewById(R.id.includeFilter_image);
        ImageButton delete = ll.findViewById(R.id.includeFilter_closeButton);

        textView.setText(asset.name);
        imageView.setVisibility(View.GONE);
        // The tag lets the delete button find this exact row again. The view model is told
        // afterwards, so its asset list matches what is shown.
        ll.setTag(asset);
        delete.setOnClickListener((View v) -> {
            assetsSelectedFilterLayout.removeView(assetsSelectedFilterLayout.findViewWithTag(asset));
            filtersViewModel.deleteAsset(asset);
        });

        LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // Layout params are in pixels, so this margin is 12 px regardless of screen density.
        layoutParms.topMargin = 12;

        assetsSelectedFilterLayout.addView(ll, layoutParms);
        hideKeyboard();
    }

    private void addUserFilter(UserInfo user) {
        LinearLayout ll = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.include_filter_asset, null);
        TextView textView = ll.findViewById(R.id.includeFilter_text);
        CircleImageView imageView = ll.findViewById(R.id.includeFilter_image);
        ImageButton delete = ll.findViewById(R.id.includeFilter_closeButton);

        textView.setText(user.getFullName());
        // User rows reuse the asset row layout but show the avatar, loaded from the user's full
        // name and profile photo.
        imageView.setVisibility(View.VISIBLE);
        Utils.loadAvatar(getContext(), user.getFullName(), user.profile_photo, imageView);
        ll.setTag(user);
        delete.setOnClickListener((View v) -> {
            usersSelectedFilterLayout.removeView(usersSelectedFilterLayout.findViewWithTag(user));
            filtersViewModel.deleteUser(user);
        });

        LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        layoutParms.topMargin = 12;

        usersSelectedFilterLayout.addView(ll, layoutParms);
        hideKeyboard();
    }

    private String formatDate(Date date) {
        if (date != null)
            return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(date);
        else
            return "yyyy/MM/dd HH:mm";
    }

    private void launchDatePicker(boolean isStartDate) {
        FiltersDatepickerFragment fragment = new FiltersDatepickerFragment();
        fragment.setTargetFragment(this, FiltersDatepickerFragment.FRAGMENT_CODE);
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_IS_START_DATE", isStartDate);

        // The current date is passed only when one is set, so the picker gets no EXTRA_DATE for an
        // empty side of the range.
        if (isStartDate && filtersViewModel.startDate.getValue() != null)
            args.putSerializable("EXTRA_DATE", filtersViewModel.startDate.getValue());
        else if (!isStartDate && filtersViewModel.endDate.getValue() != null)
            args.putSerializable("EXTRA_DATE", filtersViewModel.endDate.getValue());

        fragment.setArguments(args);
        fragment.setCancelable(true);
        fragment.show(getParentFragmentManager(), "DatepickerDialog");
    }
}
