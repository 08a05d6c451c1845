/*
 * Serializable snapshot of one completions widget: the time it was last updated, the pad cache,
 * the frac fleet asset, a size value and a state that decides which layout the provider draws.
 */
package com.tornebex.corvamobile.widget.completions.models;

import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.models.data.PadCache;

import java.io.Serializable;
import java.util.Date;

public class WidgetCompletionsDataObject implements Serializable {

    public Date lastUpdated = new Date();
    public PadCache padCache;
    public Asset fracFleet;
    public int widgetSize;
    public State state = State.NORMAL;

    public enum State implements Serializable {
        NORMAL, AUTH_REQUIRED, ACCESS_DENIED
    }
}
