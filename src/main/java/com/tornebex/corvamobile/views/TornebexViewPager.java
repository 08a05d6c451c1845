/*
 * A ViewPager that turns off keyboard arrow-key page switching by reporting every arrow scroll as
 * unhandled; both constructors just pass through for code and XML inflation.
 */
package com.tornebex.corvamobile.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class TornebexViewPager extends ViewPager {

    public TornebexViewPager(Context context) {
        super(context);
    }

    public TornebexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean arrowScroll(int direction) {
        // arrow key scrolling is disabled
        return false;
    }
}
