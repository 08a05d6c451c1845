/*
 * Provider variant that uses the medium completions layout and draws at most two well rows; the
 * base class then fills rows one and two only and never touches rows three and four.
 */
package com.tornebex.corvamobile.widget.completions.providers;

import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import com.tornebex.corvamobile.R;

public class WidgetCompletionsProviderMedium extends WidgetCompletionsProviderBase {

    @Override
    protected RemoteViews getRemoteViews(Context context) {
        Log.d(DEBUG_TAG, "Selecting layout: medium");
        return new RemoteViews(context.getPackageName(), R.layout.widget_completions_medium);
    }

    @Override
    protected int getMaxWells() {
        return 2;
    }
}
