/*
 * Binds the configuration activity's ten view fields to views found by id, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches any given root. Each lookup uses findRequiredViewAsType, which fails with the
 * quoted field name when a view is missing or of the wrong type.
 */
package com.tornebex.corvamobile.widget.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class WidgetConfigureActivityBase_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind throws IllegalStateException.
     */
    private WidgetConfigureActivityBase target;

    public WidgetConfigureActivityBase_ViewBinding(WidgetConfigureActivityBase target) {
        this(target, target.getWindow().getDecorView());
    }

    public WidgetConfigureActivityBase_ViewBinding(WidgetConfigureActivityBase target, View source) {
        this.target = target;

        // Ids and types here must match the @BindView annotations on the activity fields.
        target.applyButton = Utils.findRequiredViewAsType(source, R.id.widgetConfig_apply, "field 'applyButton'", Button.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.widgetConfig_cancel, "field 'cancelButton'", Button.class);
        target.assetLayout = Utils.findRequiredViewAsType(source, R.id.widgetConfig_asset, "field 'assetLayout'", ViewGroup.class);
        target.assetTextView = Utils.findRequiredViewAsType(source, R.id.widgetConfig_assetText, "field 'assetTextView'", TextView.class);
        target.bitUnitsLayout = Utils.findRequiredViewAsType(source, R.id.widgetConfig_bitUnits, "field 'bitUnitsLayout'", ViewGroup.class);
        target.bitUnitsTextView = Utils.findRequiredViewAsType(source, R.id.widgetConfig_bitUnitsText, "field 'bitUnitsTextView'", TextView.class);
        target.mudUnitsLayout = Utils.findRequiredViewAsType(source, R.id.widgetConfig_mudUnits, "field 'mudUnitsLayout'", ViewGroup.class);
        target.mudUnitsTextView = Utils.findRequiredViewAsType(source, R.id.widgetConfig_mudUnitsText, "field 'mudUnitsTextView'", TextView.class);
        target.directionalUnitsLayout = Utils.findRequiredViewAsType(source, R.id.widgetConfig_directionalUnits, "field 'directionalUnitsLayout'", ViewGroup.class);
        target.directionalUnitsTextView = Utils.findRequiredViewAsType(source, R.id.widgetConfig_directionalUnitsText, "field 'directionalUnitsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        WidgetConfigureActivityBase target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the binding can be undone only once. Nulling
        // the fields drops the activity's references to the views.
        this.target = null;

        target.applyButton = null;
        target.cancelButton = null;
        target.assetLayout = null;
        target.assetTextView = null;
        target.bitUnitsLayout = null;
        target.bitUnitsTextView = null;
        target.mudUnitsLayout = null;
        target.mudUnitsTextView = null;
        target.directionalUnitsLayout = null;
        target.directionalUnitsTextView = null;
    }
}
