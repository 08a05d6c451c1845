/*
 * Shows a full-screen dialog where the user picks one date and time, pre-filled from the Date
 * passed under EXTRA_DATE or from the current time when none is given. Dependencies are injected
 * in onAttach, and the layout is inflated and bound once in onCreateView, where initView seeds the
 * pickers and wires the controls. Apply reads both pickers back into a Date and hands it to the
 * target fragment's onActivityResult, under a start-date or end-date key chosen by
 * EXTRA_IS_START_DATE. Cancel, a downward swipe or a tap on the margin view closes the dialog
 * without a result.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class FiltersDatepickerFragment extends DialogFragment implements HasAndroidInjector {
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    MainViewModel mainViewModel;

    @BindView(R.id.filters_periodDatePicker)
    DatePicker datePicker;
    @BindView(R.id.filters_periodTimePicker)
    TimePicker timePicker;
    @BindView(R.id.filters_clearAllButton)
    Button cancelButton;
    @BindView(R.id.filters_applyButton)
    Button applyButton;
    @BindView(R.id.filters_dialogSearchMarginView)
    View marginView;

    private View view;
    private AlertDialog dialog;

    public static final String EXTRA_DATE = "EXTRA_DATE";
    public static final String EXTRA_IS_START_DATE = "EXTRA_IS_START_DATE";
    public static final int FRAGMENT_CODE = 323;
    private GestureDetector gestureDetector;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field, so a later call returns the same view and binding
        // and listener setup run once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_filters_datepicker, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, and mainViewModel is then replaced by the instance
        // scoped to the host activity, shared with anything else that gets MainViewModel from that
        // activity.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public int getTheme() {
        return R.style.FiltersSearchDialogTheme;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the dialog window to fill the screen in both directions each time the fragment
        // resumes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    private void initView() {
        timePicker.setIs24HourView(true);

        // Calendar months are zero-based, as DatePicker's are, so they pass straight through: 5
        // March 14:07 gives updateDate(year, 2, 5), hour 14 and minute 7.
        Date date = getArguments().getSerializable(EXTRA_DATE) == null ? new Date(System.currentTimeMillis())
                : (Date) getArguments().getSerializable(EXTRA_DATE);
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        datePicker.updateDate(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));

        // Only a downward swipe closes the dialog; the other directions just log.
        view.setOnTouchListener(new OnSwipeTouchListener(getContext()) {
            @Override
            public void onSwipeTop() {
                Log.d("SWIPE", "top");
            }

            @Override
            public void onSwipeRight() {
                Log.d("SWIPE", "right");
            }

            @Override
            public void onSwipeLeft() {
                Log.d("SWIPE", "left");
            }

            @Override
            public void onSwipeBottom() {
                Log.d("SWIPE", "bottom");
                dismiss();
            }
        });

        cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        applyButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FeedFiltersFragment.class);
            // A missing EXTRA_IS_START_DATE reads as false, so the picked date is then sent as the
            // end date.
            if (getArguments().getBoolean(EXTRA_IS_START_DATE)) {
                intent.putExtra("EXTRA_START_DATE", getDateFromDatePicker());
            } else {
                intent.putExtra("EXTRA_END_DATE", getDateFromDatePicker());
            }
            // The result goes straight to the target fragment with its request code, so the opener
            // must set a target fragment; the Intent only carries the extra and is never started.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);

            dismiss();
        });

        marginView.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Builds on the current time and replaces only year, month, day, hour and minute, so seconds
     * and milliseconds keep the values of the moment apply was pressed.
     */
    private Date getDateFromDatePicker(){
        int day = datePicker.getDayOfMonth();
        int month = datePicker.getMonth();
        int year =  datePicker.getYear();
        int hour = timePicker.getCurrentHour();
        int minute = timePicker.getCurrentMinute();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTime();
    }
}
