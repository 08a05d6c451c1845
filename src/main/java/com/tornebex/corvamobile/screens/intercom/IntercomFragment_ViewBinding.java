/*
 * Sets the fragment's intercomLayout field from the given root by id and type, and clears it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.tornebex.corvamobile.screens.intercom;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class IntercomFragment_ViewBinding implements Unbinder {
  private IntercomFragment target;

  public IntercomFragment_ViewBinding(IntercomFragment target, View source) {
    this.target = target;

    target.intercomLayout = Utils.findRequiredViewAsType(source, R.id.intercom_layout, "field 'intercomLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    IntercomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means any later unbind call reaches the guard above.
    this.target = null;

    target.intercomLayout = null;
  }
}
