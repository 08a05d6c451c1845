/*
 * Common contract for menu rows, both categories and apps: an id, a title, selectability, a
 * segment-dependent icon and whether the row is a root.
 */
package com.tornebex.corvamobile.models.assets.wellhub;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tornebex.corvamobile.models.Segment;

import java.io.Serializable;

public interface WellhubMenuItem extends Serializable {
    String getId();
    String getTitle();
    boolean getIsSelectable();
    Drawable getIcon(Context context, Segment segment);
    boolean getIsRoot();
}
