/*
 * Configure screen that passes the medium size code to the worker.
 */
package com.tornebex.corvamobile.widget.completions.activities;

public class WidgetCompletionsConfigureActivityMedium extends WidgetCompletionsConfigureActivityBase{
    @Override
    protected int getWidgetSize() {
        return WIDGET_SIZE_MEDIUM;
    }
}
