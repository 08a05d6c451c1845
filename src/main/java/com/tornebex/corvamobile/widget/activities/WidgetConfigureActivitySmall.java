/*
 * Configures a widget with the small size code 0, same as the base.
 */
package com.tornebex.corvamobile.widget.activities;

public class WidgetConfigureActivitySmall extends WidgetConfigureActivityBase {

    @Override
    protected int getWidgetSize() {
        return WidgetConfigureActivityBase.WIDGET_SIZE_SMALL;
    }
}
