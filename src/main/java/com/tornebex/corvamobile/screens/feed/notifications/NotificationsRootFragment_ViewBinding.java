/*
 * Binds NotificationsRootFragment's floating action button field to the view with id
 * notifications_fab, and clears the field again on unbind.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NotificationsRootFragment_ViewBinding implements Unbinder {
  private NotificationsRootFragment target;

  @UiThread
  public NotificationsRootFragment_ViewBinding(NotificationsRootFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a FloatingActionButton.
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.notifications_fab, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsRootFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingActionButton = null;
  }
}
