/*
 * Serializable wrapper holding the list of dashboard items in its data field.
 */
package com.tornebex.corvamobile.models;

import java.io.Serializable;
import java.util.List;

public class DashboardsData implements Serializable {

    public List<DashboardItem> data;
}
