/*
 * Configure screen that passes the small size code, the same value the base class returns.
 */
package com.tornebex.corvamobile.widget.completions.activities;

public class WidgetCompletionsConfigureActivitySmall extends WidgetCompletionsConfigureActivityBase{
    @Override
    protected int getWidgetSize() {
        return WIDGET_SIZE_SMALL;
    }
}
