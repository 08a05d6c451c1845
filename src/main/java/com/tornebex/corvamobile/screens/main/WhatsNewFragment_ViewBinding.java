/*
 * Binds the changelog sheet's indicator, pager and two buttons to WhatsNewFragment fields by id,
 * with checked casts, and clears them again on unbind.
 */
package com.tornebex.corvamobile.screens.main;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

import me.relex.circleindicator.CircleIndicator;

public class WhatsNewFragment_ViewBinding implements Unbinder {
  private WhatsNewFragment target;

  @UiThread
  public WhatsNewFragment_ViewBinding(WhatsNewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.whatsNew_indicator, "field 'indicator'", CircleIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.whatsNew_viewPager, "field 'viewPager'", ViewPager.class);
    target.buttonDetails = Utils.findRequiredViewAsType(source, R.id.whatsNew_details, "field 'buttonDetails'", Button.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.whatsNew_ok, "field 'buttonOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatsNewFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before its fields are nulled, so this binding no longer
    // holds it.
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.buttonDetails = null;
    target.buttonOk = null;
  }
}
