/*
 * Fills LoginActivity's view fields by looking up each id in a source view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the source, so it only
 * works after setContentView. Every lookup is required: a missing id, or a view of the wrong class
 * for a typed field, fails at once. unbind nulls the target reference first, so a second call
 * throws IllegalStateException instead of clearing the fields again.
 */
package com.tornebex.corvamobile.screens.startup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

import eightbitlab.com.blurview.BlurView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error raised when the view is missing or
    // has the wrong type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.loginActivityRoot, "field 'rootView'", FrameLayout.class);
    target.blurLayout = Utils.findRequiredViewAsType(source, R.id.login_blur_layout, "field 'blurLayout'", BlurView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.login_image_view, "field 'imageView'", ImageView.class);
    target.regionSwitchLayout = Utils.findRequiredView(source, R.id.region_switch_layout, "field 'regionSwitchLayout'");
    target.regionTextView = Utils.findRequiredViewAsType(source, R.id.region_textView, "field 'regionTextView'", TextView.class);
    target.regionMenu = Utils.findRequiredView(source, R.id.region_menu, "field 'regionMenu'");
    target.regionUS = Utils.findRequiredView(source, R.id.region_us, "field 'regionUS'");
    target.regionEU = Utils.findRequiredView(source, R.id.region_eu, "field 'regionEU'");
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.blurLayout = null;
    target.imageView = null;
    target.regionSwitchLayout = null;
    target.regionTextView = null;
    target.regionMenu = null;
    target.regionUS = null;
    target.regionEU = null;
  }
}
