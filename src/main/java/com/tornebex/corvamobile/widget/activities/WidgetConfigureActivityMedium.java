/*
 * Configures a widget with the medium size code, passing 1 to the worker.
 */
package com.tornebex.corvamobile.widget.activities;

public class WidgetConfigureActivityMedium extends WidgetConfigureActivityBase {

    @Override
    protected int getWidgetSize() {
        return WidgetConfigureActivityBase.WIDGET_SIZE_MEDIUM;
    }
}
