/*
 * Binds the floating button of AlertsRootFragment from its inflated view and clears the reference
 * again on unbind.
 */
package com.tornebex.corvamobile.screens.alerts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AlertsRootFragment_ViewBinding implements Unbinder {
  private AlertsRootFragment target;

  @UiThread
  public AlertsRootFragment_ViewBinding(AlertsRootFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a FloatingActionButton.
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.alerts_fab, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AlertsRootFragment target = this.target;
    // target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingActionButton = null;
  }
}
