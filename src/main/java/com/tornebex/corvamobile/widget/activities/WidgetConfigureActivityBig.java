/*
 * Configures a widget with the big size code, 3.
 */
package com.tornebex.corvamobile.widget.activities;

public class WidgetConfigureActivityBig extends WidgetConfigureActivityBase {

    @Override
    protected int getWidgetSize() {
        return WidgetConfigureActivityBase.WIDGET_SIZE_BIG;
    }
}
