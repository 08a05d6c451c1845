/*
 * Uses the small layout, on which the shared drawing shortens long rig names and leaves out the
 * mud, rotary, formation and big-only fields, and logs the choice.
 */
package com.tornebex.corvamobile.widget.providers;

import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import com.tornebex.corvamobile.R;

public class WidgetProviderSmall extends WidgetProviderBase{
    @Override
    protected RemoteViews getRemoteViews(Context context) {
        Log.d(DEBUG_TAG,"Selecting layout: small");
        return new RemoteViews(context.getPackageName(), R.layout.asset_status_app_widget_small);
    }
}
