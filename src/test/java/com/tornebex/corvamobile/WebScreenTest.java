package com.tornebex.corvamobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.views.TornebexWebView;

import java.lang.reflect.Method;

/**
 * Steps on the main screen's tabs: the destination shown, dialogs, web pages and their bridge.
 */
public abstract class WebScreenTest extends AppTestBase {

    /** The destination the main screen shows. */
    protected Fragment current(MainActivityNew main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the fragment with this tag (a dialog) is shown. */
    protected Fragment shown(FragmentManager fm, String tag) {
        Fragment[] f = new Fragment[1];
        waitUntil(tag, () -> (f[0] = fm.findFragmentByTag(tag)) != null && f[0].isResumed());
        return f[0];
    }

    /** Waits until the web fragment in the container has loaded the URL. */
    protected BaseWebFragment page(FragmentManager fm, int containerId, String url) {
        BaseWebFragment[] f = new BaseWebFragment[1];
        waitUntil("the page " + url, () -> {
            f[0] = (BaseWebFragment) fm.findFragmentById(containerId);
            return f[0] != null && f[0].tornebexWebView != null && url.equals(shadowOf(f[0].tornebexWebView).getLastLoadedUrl());
        });
        return f[0];
    }

    /** Sets the date picker the app has just opened and applies it. */
    protected void pickDate(FragmentManager fm, int year, int month, int day, int hour, int minute) {
        View picker = shown(fm, "DatepickerDialog").requireView();
        ((DatePicker) picker.findViewById(R.id.filters_periodDatePicker)).updateDate(year, month, day);
        TimePicker time = picker.findViewById(R.id.filters_periodTimePicker);
        time.setHour(hour);
        time.setMinute(minute);
        tap(picker, R.id.filters_applyButton);
    }

    /** Sends a message through the page's bridge, as the page's script does. */
    protected void fromPage(BaseWebFragment web, String message) {
        try {
            TornebexWebView webView = web.tornebexWebView;
            Object bridge = shadowOf(webView).getJavascriptInterface("androidInterface");
            Method notify = bridge.getClass().getMethod("notify", String.class);
            notify.setAccessible(true);
            notify.invoke(bridge, message);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Taps a view of a dialog or fragment, as a user can: only an enabled one. */
    protected void tap(View root, int id) {
        View view = root.findViewById(id);
        assertTrue(root.getResources().getResourceEntryName(id) + " enabled", view.isEnabled());
        view.performClick();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
