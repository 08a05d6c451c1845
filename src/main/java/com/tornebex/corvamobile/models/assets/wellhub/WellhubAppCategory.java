/*
 * Groups Wellhub apps under a titled, ordered menu header that implements WellhubMenuItem as a
 * root item. Only the built-in OVERVIEW category is selectable. Icons are chosen from the category
 * name and the current segment.
 */
package com.tornebex.corvamobile.models.assets.wellhub;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Segment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class WellhubAppCategory implements Serializable, WellhubMenuItem {
    public String id;
    public String name;
    public int order;
    public List<WellhubApp> apps;

    /**
     * An order of Integer.MIN_VALUE is below any other int, so this category comes first wherever
     * categories are sorted ascending by this field.
     */
    public static final WellhubAppCategory OVERVIEW = new WellhubAppCategory("__overview", "Overview", Integer.MIN_VALUE, Arrays.asList(WellhubApp.FILES));

    public WellhubAppCategory(String id, String name, int order, List<WellhubApp> apps) {
        this.id = id;
        this.name = name;
        this.order = order;
        this.apps = apps;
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
        // Compares ids rather than identity, so a copy of OVERVIEW restored by Java serialization
        // still counts as selectable.
        return id.equals(OVERVIEW.id);
    }

    @Override
    public Drawable getIcon(Context context, Segment segment) {
        // This is an identity check: only the static OVERVIEW instance gets the overview icon, and
        // any other instance, even with the same id, takes the folder branch.
        if (this == OVERVIEW) {
            Drawable drawable = context.getDrawable(R.drawable.ic_wellhub_menu_overview);
            drawable.setTint(Color.parseColor("#ffffff"));
            return drawable;
        } else {
            int colorInt = Color.parseColor("#ffffff");
            // The name match ignores case, so "Drilling" and "DRILLING" both hit the first case.
            // Names outside these six keep the white default tint.
            switch (name.toLowerCase()) {
                case "drilling":
                    colorInt = Color.parseColor(segment == Segment.DRILLING ? "#e57373" : "#fff350");
                    break;
                case "well":
                    colorInt = Color.parseColor(segment == Segment.DRILLING ? "#81c784" : "#fc51b5");
                    break;
                case "geology":
                    colorInt = Color.parseColor(segment == Segment.DRILLING ? "#fff350" : "#3d8cf7");
                    break;
                case "completion":
                    colorInt = Color.parseColor(segment == Segment.DRILLING ? "#ffffff" : "#7176ff");
                    break;
                case "costs & afe":
                    colorInt = Color.parseColor(segment == Segment.DRILLING ? "#7176ff" : "#e57373");
                    break;
                case "drill-outs":
                    colorInt = Color.parseColor(segment == Segment.DRILLING ? "#ffffff" : "#81c784");
                    break;
            }
            // mutate() gives this drawable its own state, so the tint does not carry over to other
            // users of the shared folder resource.
            Drawable drawable = context.getDrawable(R.drawable.ic_wellhub_menu_folder).mutate();
            drawable.setTint(colorInt);
            return drawable;
        }
    }

    @Override
    public boolean getIsRoot() {
        return true;
    }
}
