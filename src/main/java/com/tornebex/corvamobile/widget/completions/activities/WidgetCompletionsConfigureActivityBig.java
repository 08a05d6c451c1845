/*
 * Configure screen that starts the worker with the big size code.
 */
package com.tornebex.corvamobile.widget.completions.activities;

public class WidgetCompletionsConfigureActivityBig extends WidgetCompletionsConfigureActivityBase{
    @Override
    protected int getWidgetSize() {
        return WIDGET_SIZE_BIG;
    }
}
