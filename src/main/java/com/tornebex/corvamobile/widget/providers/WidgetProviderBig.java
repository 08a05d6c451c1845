/*
 * Uses the big layout, which turns on the total divergence, operational note and large schematic
 * size in the shared drawing, and logs the choice.
 */
package com.tornebex.corvamobile.widget.providers;

import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import com.tornebex.corvamobile.R;

public class WidgetProviderBig extends WidgetProviderBase{
    @Override
    protected RemoteViews getRemoteViews(Context context) {
        Log.d(DEBUG_TAG,"Selecting layout: big");
        return new RemoteViews(context.getPackageName(), R.layout.asset_status_app_widget_big);
    }
}
