/*
 * Binds the configure activity's four views to its fields. Each lookup requires the view to exist
 * with the stated type and fails with a message naming the field. unbind clears those fields and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.tornebex.corvamobile.widget.completions.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class WidgetCompletionsConfigureActivityBase_ViewBinding implements Unbinder {
  private WidgetCompletionsConfigureActivityBase target;

  public WidgetCompletionsConfigureActivityBase_ViewBinding(
      WidgetCompletionsConfigureActivityBase target) {
    // The lookup starts from the window's decor view, so setContentView must already have run;
    // onCreate binds only after it.
    this(target, target.getWindow().getDecorView());
  }

  public WidgetCompletionsConfigureActivityBase_ViewBinding(
      WidgetCompletionsConfigureActivityBase target, View source) {
    this.target = target;

    target.applyButton = Utils.findRequiredViewAsType(source, R.id.widgetConfig_apply, "field 'applyButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.widgetConfig_cancel, "field 'cancelButton'", Button.class);
    target.assetLayout = Utils.findRequiredViewAsType(source, R.id.widgetConfig_asset, "field 'assetLayout'", ViewGroup.class);
    target.assetTextView = Utils.findRequiredViewAsType(source, R.id.widgetConfig_assetText, "field 'assetTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WidgetCompletionsConfigureActivityBase target = this.target;
    // The cleared target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyButton = null;
    target.cancelButton = null;
    target.assetLayout = null;
    target.assetTextView = null;
  }
}
