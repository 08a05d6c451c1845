/*
 * Names the three widget sizes: big, medium and small.
 */
package com.tornebex.corvamobile.widget;

import java.io.Serializable;

public enum WidgetSizes implements Serializable {
        BIG,
        MEDIUM,
        SMALL
}
