/*
 * Binds the terms screen's spinner and web view to TermsAndConditionsActivity fields by id, with
 * checked casts, and clears them again on unbind.
 */
package com.tornebex.corvamobile.screens.main;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.TornebexWebView;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity target;

  @UiThread
  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target) {
    // Searches from the window's decor view, which contains the views placed by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type.
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.web_loadingProgressWheel, "field 'progressWheel'", ProgressBar.class);
    target.tornebexWebView = Utils.findRequiredViewAsType(source, R.id.web_webContent, "field 'tornebexWebView'", TornebexWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWheel = null;
    target.tornebexWebView = null;
  }
}
