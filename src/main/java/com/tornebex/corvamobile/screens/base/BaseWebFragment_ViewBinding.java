/*
 * ButterKnife.bind in BaseWebFragment.onCreateView finds this class by the target's class name and
 * constructs it on the freshly inflated layout.
 */
package com.tornebex.corvamobile.screens.base;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.TornebexWebView;

/**
 * Binds progressWheel and tornebexWebView from the inflated layout; if either id is missing or has
 * another type, construction throws.
 */
public class BaseWebFragment_ViewBinding implements Unbinder {
  private BaseWebFragment target;

  @UiThread
  public BaseWebFragment_ViewBinding(BaseWebFragment target, View source) {
    this.target = target;

    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.web_loadingProgressWheel, "field 'progressWheel'", ProgressBar.class);
    target.tornebexWebView = Utils.findRequiredViewAsType(source, R.id.web_webContent, "field 'tornebexWebView'", TornebexWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebFragment target = this.target;
    // Because target is cleared on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields stay null after this until a new binding is constructed.
    target.progressWheel = null;
    target.tornebexWebView = null;
  }
}
