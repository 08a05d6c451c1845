/*
 * Copies view references out of an inflated filter layout into the fields of an
 * AlertsFiltersFragment, and later clears them again. The constructor does every lookup at once
 * through ButterKnife's Utils helpers. Those helpers fail when an id is absent from the layout.
 * For the typed lookups, they also fail when the view is not of the requested class. unbind must
 * run at most once per instance, after construction, and it nulls every field set here so the
 * fragment keeps no references to a destroyed view hierarchy.
 */
package com.tornebex.corvamobile.screens.alerts.filters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class AlertsFiltersFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private AlertsFiltersFragment target;

  /**
   * Must run on the UI thread; source is the root view that holds every id below, and each quoted
   * string only names the field in the failure message.
   */
  @UiThread
  public AlertsFiltersFragment_ViewBinding(AlertsFiltersFragment target, View source) {
    this.target = target;

    // The three buttons are kept as plain View, so only their presence is checked, not their type.
    target.closeButton = Utils.findRequiredView(source, R.id.filters_cancel, "field 'closeButton'");
    target.applyButton = Utils.findRequiredView(source, R.id.filters_applyButton, "field 'applyButton'");
    target.clearAll = Utils.findRequiredView(source, R.id.filters_clearAllButton, "field 'clearAll'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.feedFilters_generalProgress, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.filters_scrollView, "field 'scrollView'", ScrollView.class);
    // The custom ExpandableFilterLayout is cast like the platform widgets, so the layout must use
    // that class for this id.
    target.alertLevelsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.filters_contentTypeLayout, "field 'alertLevelsExpandableLayout'", ExpandableFilterLayout.class);
    target.alertLevelsListView = Utils.findRequiredViewAsType(source, R.id.filters_contentTypeListView, "field 'alertLevelsListView'", ListView.class);
    target.assetsSelector = Utils.findRequiredViewAsType(source, R.id.filters_assetsFilterLayout, "field 'assetsSelector'", ViewGroup.class);
    target.assetsSearchInput = Utils.findRequiredViewAsType(source, R.id.filters_assetsSearchTextView, "field 'assetsSearchInput'", TextView.class);
    target.assetsSelectedFilterLayout = Utils.findRequiredViewAsType(source, R.id.filters_assetsSelectedLayout, "field 'assetsSelectedFilterLayout'", LinearLayout.class);
    target.assetsProgress = Utils.findRequiredViewAsType(source, R.id.feedFilters_assetsProgress, "field 'assetsProgress'", ProgressBar.class);
    target.periodRadioGroup = Utils.findRequiredViewAsType(source, R.id.filters_periodRadioGroup, "field 'periodRadioGroup'", RadioGroup.class);
    target.customPeriodLayout = Utils.findRequiredViewAsType(source, R.id.filters_customPeriodLayout, "field 'customPeriodLayout'", ViewGroup.class);
    target.customPeriodStartLayout = Utils.findRequiredViewAsType(source, R.id.filters_customDateStartLayout, "field 'customPeriodStartLayout'", ViewGroup.class);
    target.customPeriodStartTextView = Utils.findRequiredViewAsType(source, R.id.filters_customDateStartText, "field 'customPeriodStartTextView'", TextView.class);
    target.customPeriodEndTextView = Utils.findRequiredViewAsType(source, R.id.filters_customDateEndText, "field 'customPeriodEndTextView'", TextView.class);
    target.classificationRadioGroup = Utils.findRequiredViewAsType(source, R.id.filters_classificationRadioGroup, "field 'classificationRadioGroup'", RadioGroup.class);
    target.validationRadioGroup = Utils.findRequiredViewAsType(source, R.id.filters_validationRadioGroup, "field 'validationRadioGroup'", RadioGroup.class);
    target.subscriptionRadioGroup = Utils.findRequiredViewAsType(source, R.id.filters_subscriptionRadioGroup, "field 'subscriptionRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the resets below can still reach
    // the fragment.
    AlertsFiltersFragment target = this.target;
    // A second call to unbind finds a null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order; a field added
    // there needs a matching line here.
    target.closeButton = null;
    target.applyButton = null;
    target.clearAll = null;
    target.progressBar = null;
    target.scrollView = null;
    target.alertLevelsExpandableLayout = null;
    target.alertLevelsListView = null;
    target.assetsSelector = null;
    target.assetsSearchInput = null;
    target.assetsSelectedFilterLayout = null;
    target.assetsProgress = null;
    target.periodRadioGroup = null;
    target.customPeriodLayout = null;
    target.customPeriodStartLayout = null;
    target.customPeriodStartTextView = null;
    target.customPeriodEndTextView = null;
    target.classificationRadioGroup = null;
    target.validationRadioGroup = null;
    target.subscriptionRadioGroup = null;
  }
}
