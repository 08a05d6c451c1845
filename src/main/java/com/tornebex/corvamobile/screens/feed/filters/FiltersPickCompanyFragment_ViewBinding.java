/*
 * Looks up FiltersPickCompanyFragment's list, back button and margin view by id in the inflated
 * layout and assigns them to its fields. A lookup fails, naming the field, when a view is missing
 * or of the wrong type. unbind clears the stored target before the fields, so calling it twice
 * throws.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class FiltersPickCompanyFragment_ViewBinding implements Unbinder {
  private FiltersPickCompanyFragment target;

  public FiltersPickCompanyFragment_ViewBinding(FiltersPickCompanyFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.selectCompany_listView, "field 'listView'", ListView.class);
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.filters_dialogBackButton, "field 'buttonBack'", ImageButton.class);
    target.marginView = Utils.findRequiredView(source, R.id.filters_dialogSearchMarginView, "field 'marginView'");
  }

  @Override
  public void unbind() {
    FiltersPickCompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.buttonBack = null;
    target.marginView = null;
  }
}
