/*
 * Looks up the SSO login screen's progress bar and web view by id and assigns them to the
 * activity's fields. On unbind it clears those fields again, and a binding instance can be unbound
 * only once.
 */
package com.tornebex.corvamobile.screens.startup;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class SSOLoginActivity_ViewBinding implements Unbinder {
  private SSOLoginActivity target;

  @UiThread
  public SSOLoginActivity_ViewBinding(SSOLoginActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SSOLoginActivity_ViewBinding(SSOLoginActivity target, View source) {
    this.target = target;

    target.progressWheel =
        Utils.findRequiredViewAsType(source, R.id.web_loadingProgressWheel, "field 'progressWheel'", ProgressBar.class);
    target.ssoWebView =
        Utils.findRequiredViewAsType(source, R.id.web_webContent, "field 'ssoWebView'", SSOWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSOLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWheel = null;
    target.ssoWebView = null;
  }
}
