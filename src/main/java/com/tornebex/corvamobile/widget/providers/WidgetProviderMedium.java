/*
 * Uses the medium layout, which keeps the mud, rotary and formation rows but skips the big-only
 * fields in the shared drawing, and logs the choice.
 */
package com.tornebex.corvamobile.widget.providers;

import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import com.tornebex.corvamobile.R;

public class WidgetProviderMedium extends WidgetProviderBase{
    @Override
    protected RemoteViews getRemoteViews(Context context) {
        Log.d(DEBUG_TAG,"Selecting layout: medium");
        return new RemoteViews(context.getPackageName(), R.layout.asset_status_app_widget_medium);
    }
}
