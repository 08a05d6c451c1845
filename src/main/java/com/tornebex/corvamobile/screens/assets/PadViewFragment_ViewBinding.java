/*
 * Wires a PadViewFragment's list, map and empty-text views from an inflated layout into its
 * fields, and clears them again on unbind. The constructor fails through Utils if any of the three
 * ids is missing or has the wrong type.
 */
package com.tornebex.corvamobile.screens.assets;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.gms.maps.MapView;

public class PadViewFragment_ViewBinding implements Unbinder {
  private PadViewFragment target;

  public PadViewFragment_ViewBinding(PadViewFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.assets_listView, "field 'listView'", ListView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.assets_Map, "field 'mapView'", MapView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.padView_emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    PadViewFragment target = this.target;
    // Only one unbind is allowed: the first call nulls target, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mapView = null;
    target.emptyText = null;
  }
}
