/*
 * Connects FiltersDatepickerFragment's view fields to the views of its inflated layout, and later
 * clears them. The constructor looks each view up by id in the source view; the Utils lookups fail
 * when an id is missing or a view has another type, naming the field in the message. unbind nulls
 * the stored target first, so a second call throws instead of clearing twice.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class FiltersDatepickerFragment_ViewBinding implements Unbinder {
  private FiltersDatepickerFragment target;

  public FiltersDatepickerFragment_ViewBinding(FiltersDatepickerFragment target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.filters_periodDatePicker, "field 'datePicker'", DatePicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.filters_periodTimePicker, "field 'timePicker'", TimePicker.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.filters_clearAllButton, "field 'cancelButton'", Button.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.filters_applyButton, "field 'applyButton'", Button.class);
    // marginView is held as a plain View, so this lookup has no type to check.
    target.marginView = Utils.findRequiredView(source, R.id.filters_dialogSearchMarginView, "field 'marginView'");
  }

  @Override
  public void unbind() {
    FiltersDatepickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.timePicker = null;
    target.cancelButton = null;
    target.applyButton = null;
    target.marginView = null;
  }
}
