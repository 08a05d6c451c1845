/*
 * Looks up the activity's close button and title views and assigns them to its fields, then clears
 * them on unbind. ButterKnife.bind(this) in SettingsActivity reaches this constructor.
 */
package com.tornebex.corvamobile.screens.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type.
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.actionBarProfile_closeButton, "field 'buttonClose'", ImageButton.class);
    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.actionBarProfile_title, "field 'actionBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonClose = null;
    target.actionBarTitle = null;
  }
}
