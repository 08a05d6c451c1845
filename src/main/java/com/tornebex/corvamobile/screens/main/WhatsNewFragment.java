/*
 * Shows a one-time bottom sheet of changelog pages in a pager, with a dot indicator, a Next/Close
 * button and a learn-more button that is hidden on the first page. getNeedsDisplay compares the
 * version stored in shared preferences with CHANGELOG_VERSION, and onDismiss stores the current
 * version, so the sheet is not needed again until the constant is raised. Time on screen is summed
 * across resume and pause spans and reported to analytics when the user closes from the last page.
 * The activity is held in portrait while the sheet is attached and released on dismiss.
 */
package com.tornebex.corvamobile.screens.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.analytics.AnalyticsService;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class WhatsNewFragment extends BottomSheetDialogFragment {

    /**
     * Raising this above the stored value makes getNeedsDisplay true again: a stored 0 gives 19 >
     * 0, which is true, and after dismiss stores 19, 19 > 19 is false.
     */
    private static final int CHANGELOG_VERSION = 19;

    @Inject
    AnalyticsService analyticsService;

    /**
     * Key under which the last changelog version shown is stored as an int.
     */
    public static final String PREFS_CHANGELOG_VERSION_DISPLAYED = "WhatsNewFragment_prefs_displayed_version";

    @BindView(R.id.whatsNew_indicator) CircleIndicator indicator;
    @BindView(R.id.whatsNew_viewPager) ViewPager viewPager;
    @BindView(R.id.whatsNew_details) Button buttonDetails;
    @BindView(R.id.whatsNew_ok) Button buttonOk;

    private final Uri moreInfoUrl = Uri.parse("http://help.tornebex.ai/en/articles/5569350-how-do-i-add-the-tornebex-widget-on-my-mobile-device");

    /**
     * Holds the ids of page views that already exist in the inflated layout; it does not create
     * pages.
     */
    private CommonPagerAdapter pagerAdapter = new CommonPagerAdapter();
    /**
     * Start time of the current visible span in milliseconds; timeOnScreen accumulates the
     * finished spans.
     */
    private long trackingStartTime = 0;
    private long timeOnScreen = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs before the view exists, so analyticsService is set before any click
        // listener can use it.
        AndroidSupportInjection.inject(this);
        (getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.setCancelable(false);
        if (dialog != null && getDialog().getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        View view = inflater.inflate(R.layout.dialog_whats_new, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        trackingStartTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        // Adds the span since the last onResume; for example, resumed at 1000 and paused at 4000
        // adds 3000.
        timeOnScreen += (System.currentTimeMillis() - trackingStartTime);

        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Marks the version as shown on every dismiss, not only when closing from the last page.
        setDisplayed();

        (getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDismiss(dialog);
    }

    private void initView() {
        pagerAdapter.insertViewId(R.id.whatsNew_page1);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);

        indicator.setViewPager(viewPager);
        // With the single page inserted above, the count is 1, so the indicator is hidden.
        indicator.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts invisible and disabled to match the first page; pageSelected animates it in
        // later.
        buttonDetails.setAlpha(0f);
        buttonDetails.setEnabled(false);

        buttonDetails.setOnClickListener((view) -> {
            // Logs the link before handing it to whichever app handles ACTION_VIEW.
            analyticsService.changelogPopupLearnMore(moreInfoUrl.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, moreInfoUrl);
            startActivity(intent);
        });

        buttonOk.setOnClickListener((view) -> {
            // On the last page the current span is added and the total reported before dismissing;
            // on any earlier page the button advances one page with animation.
            if (viewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                timeOnScreen += (System.currentTimeMillis() - trackingStartTime);
                analyticsService.changelogPopupClosed(timeOnScreen);
                dismiss();
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        });

        // Sets the button states for the starting page, since no page change has happened yet;
        // with one page, position 0 is both first and last, so the button reads CLOSE and
        // learn-more stays hidden.
        pageSelected(0);
    }

    private void setDisplayed() {
        SharedPreferences.Editor editor = TornebexApplication.sharedInstance().getSharedPreferences().edit();
        editor.putInt(PREFS_CHANGELOG_VERSION_DISPLAYED, CHANGELOG_VERSION);
        editor.apply();
    }

    private void pageSelected(int position) {
        // The button text depends only on whether the page is last.
        if (position == pagerAdapter.getCount() - 1) {
            buttonOk.setText("CLOSE");
        } else {
            buttonOk.setText("NEXT");
        }

        // Visibility depends only on the first page: the button fades over 250 ms and is disabled
        // there, so it cannot be tapped while invisible.
        if (position == 0) {
            buttonDetails.animate().alpha(0f).setDuration(250).start();
            buttonDetails.setEnabled(false);
        } else {
            buttonDetails.animate().alpha(1f).setDuration(250).start();
            buttonDetails.setEnabled(true);
        }

    }

    public static boolean getNeedsDisplay() {
        // Reads with a default of 0, so when nothing has been stored yet the sheet is needed
        // whenever CHANGELOG_VERSION is positive.
        return CHANGELOG_VERSION > TornebexApplication.sharedInstance()
                .getSharedPreferences()
                .getInt(PREFS_CHANGELOG_VERSION_DISPLAYED, 0);
    }

    @Override
    public int getTheme() {
        return R.style.WhatsNewDialogTheme;
    }

    /**
     * Adapter that only looks up existing children by id, so each inserted id must belong to a
     * view already inside the pager.
     */
    public class CommonPagerAdapter extends PagerAdapter {

        private List<Integer> pageIds = new ArrayList<>();

        public void insertViewId(int viewId) {
            pageIds.add(viewId);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Returns the existing child with that id, or null if the container has no such view.
            return container.findViewById(pageIds.get(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Called by the pager when a page leaves its kept range; it removes that child from
            // the pager.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageIds.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the view itself, so identity comparison matches them.
            return view == object;
        }
    }
}
