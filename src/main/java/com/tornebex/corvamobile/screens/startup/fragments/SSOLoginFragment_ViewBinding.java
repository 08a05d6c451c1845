/*
 * Attaches SSOLoginFragment's progress bar and SSO web view from an inflated layout, and detaches
 * them again. The constructor looks up both views by id and fails if either is missing or has the
 * wrong type. unbind nulls both fields, and it may run only once.
 */
package com.tornebex.corvamobile.screens.startup.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.screens.startup.SSOWebView;

public class SSOLoginFragment_ViewBinding implements Unbinder {
  private SSOLoginFragment target;

  @UiThread
  public SSOLoginFragment_ViewBinding(SSOLoginFragment target, View source) {
    this.target = target;

    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.web_loadingProgressWheel, "field 'progressWheel'", ProgressBar.class);
    target.ssoWebView = Utils.findRequiredViewAsType(source, R.id.web_webContent, "field 'ssoWebView'", SSOWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSOLoginFragment target = this.target;
    // target is cleared on the first call, so a second unbind ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWheel = null;
    target.ssoWebView = null;
  }
}
