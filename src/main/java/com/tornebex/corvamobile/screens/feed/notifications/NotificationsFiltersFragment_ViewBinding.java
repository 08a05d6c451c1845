/*
 * Looks up the fragment's twelve bound views in an inflated root, assigns them to its fields, and
 * clears them again on unbind. Each lookup goes through Butter Knife's Utils, which throws if an
 * id is missing from the layout or, for typed lookups, names a view of another class; the field
 * text given is used in that error message. Each binding can be unbound only once.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.ExpandableFilterLayout;

public class NotificationsFiltersFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null once unbind runs, which is how a second unbind is
   * detected.
   */
  private NotificationsFiltersFragment target;

  @UiThread
  public NotificationsFiltersFragment_ViewBinding(NotificationsFiltersFragment target, View source) {
    this.target = target;

    // The first three fields are plain Views, so they use the untyped lookup with no class check.
    target.closeButton = Utils.findRequiredView(source, R.id.filters_cancel, "field 'closeButton'");
    target.applyButton = Utils.findRequiredView(source, R.id.filters_applyButton, "field 'applyButton'");
    target.clearAll = Utils.findRequiredView(source, R.id.filters_clearAllButton, "field 'clearAll'");
    // Typed lookups also cast the found view, here to ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.feedFilters_generalProgress, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.filters_scrollView, "field 'scrollView'", ScrollView.class);
    target.periodRadioGroup = Utils.findRequiredViewAsType(source, R.id.filters_periodRadioGroup, "field 'periodRadioGroup'", RadioGroup.class);
    target.customPeriodLayout = Utils.findRequiredViewAsType(source, R.id.filters_customPeriodLayout, "field 'customPeriodLayout'", ViewGroup.class);
    target.customPeriodStartLayout = Utils.findRequiredViewAsType(source, R.id.filters_customDateStartLayout, "field 'customPeriodStartLayout'", ViewGroup.class);
    target.customPeriodStartTextView = Utils.findRequiredViewAsType(source, R.id.filters_customDateStartText, "field 'customPeriodStartTextView'", TextView.class);
    target.customPeriodEndTextView = Utils.findRequiredViewAsType(source, R.id.filters_customDateEndText, "field 'customPeriodEndTextView'", TextView.class);
    target.contentTypesExpandableLayout = Utils.findRequiredViewAsType(source, R.id.filters_contentTypeLayout, "field 'contentTypesExpandableLayout'", ExpandableFilterLayout.class);
    target.contentTypesListView = Utils.findRequiredViewAsType(source, R.id.filters_contentTypeListView, "field 'contentTypesListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFiltersFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // fragment.
    this.target = null;

    // Nulling every field releases the views, so the fragment no longer keeps the old layout
    // reachable, and code reading these fields afterwards sees null.
    target.closeButton = null;
    target.applyButton = null;
    target.clearAll = null;
    target.progressBar = null;
    target.scrollView = null;
    target.periodRadioGroup = null;
    target.customPeriodLayout = null;
    target.customPeriodStartLayout = null;
    target.customPeriodStartTextView = null;
    target.customPeriodEndTextView = null;
    target.contentTypesExpandableLayout = null;
    target.contentTypesListView = null;
  }
}
