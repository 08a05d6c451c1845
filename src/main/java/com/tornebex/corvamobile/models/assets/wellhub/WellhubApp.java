/*
 * Describes one app entry in the Wellhub menu as a serializable WellhubMenuItem, holding an id,
 * key, title and the segments it applies to. It is always selectable, never a root, and has no
 * icon.
 */
package com.tornebex.corvamobile.models.assets.wellhub;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tornebex.corvamobile.models.Segment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class WellhubApp implements Serializable, WellhubMenuItem {
    public String id;
    public String name;
    public String appKey;

    public List<Segment> segments;

    /**
     * Built-in entry listed under WellhubAppCategory.OVERVIEW and offered in the drilling and
     * completion segments.
     */
    public static final WellhubApp FILES = new WellhubApp("__files", "", "Files & Documents", Arrays.asList(Segment.DRILLING, Segment.COMPLETION));

    public WellhubApp(String id, String appKey, String name, List<Segment> segments) {
        this.id = id;
        this.appKey = appKey;
        this.name = name;
        this.segments = segments;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public boolean getIsSelectable() {
        return true;
    }

    @Override
    public Drawable getIcon(Context context, Segment segment) {
        // Apps have no icon, so callers get null for every app.
        return null;
    }

    @Override
    public boolean getIsRoot() {
        return false;
    }

}
