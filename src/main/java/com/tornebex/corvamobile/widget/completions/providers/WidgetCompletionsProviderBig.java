/*
 * Provider variant that logs its choice and uses the big completions layout with four well rows,
 * the same layout and row count the base class already returns by default.
 */
package com.tornebex.corvamobile.widget.completions.providers;

import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import com.tornebex.corvamobile.R;

public class WidgetCompletionsProviderBig extends WidgetCompletionsProviderBase {

    @Override
    protected RemoteViews getRemoteViews(Context context) {
        Log.d(DEBUG_TAG, "Selecting layout: big");
        return new RemoteViews(context.getPackageName(), R.layout.widget_completions_big);
    }

    @Override
    protected int getMaxWells() {
        return 4;
    }
}
