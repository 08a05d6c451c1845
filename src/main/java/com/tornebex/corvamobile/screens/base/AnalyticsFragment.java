/*
 * Reports each screen to AnalyticsService under the fragment's simple class name. It records the
 * time on resume and, on pause, sends how many milliseconds the screen was shown.
 */
package com.tornebex.corvamobile.screens.base;

import androidx.fragment.app.Fragment;

import com.tornebex.corvamobile.analytics.AnalyticsService;

import javax.inject.Inject;

public class AnalyticsFragment extends Fragment {

    @Inject
    AnalyticsService analyticsService;

    long appearTime;

    @Override
    public void onResume() {
        super.onResume();
        analyticsService.screenAppear(this.getClass().getSimpleName());
        this.appearTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        // Wall-clock milliseconds since the matching onResume; e.g. resumed at 1000 and paused at
        // 4500 gives 3500.
        long displayTime = System.currentTimeMillis() - this.appearTime;
        analyticsService.screenDisappear(this.getClass().getSimpleName(), displayTime);
        super.onPause();
    }
}
