/*
 * Binds the profile screen's views to ProfileInfoFragment fields and clears them again. The
 * constructor looks up each view by id under the given root and throws if one is missing or has
 * the wrong type. unbind nulls every field and can run only once per binding.
 */
package com.tornebex.corvamobile.screens.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileInfoFragment_ViewBinding implements Unbinder {
  private ProfileInfoFragment target;

  @UiThread
  public ProfileInfoFragment_ViewBinding(ProfileInfoFragment target, View source) {
    this.target = target;

    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.actionBarProfile_closeButton, "field 'buttonClose'", ImageButton.class);
    // These rows are bound as plain View with no type check; the other fields use a checked cast.
    target.signOut = Utils.findRequiredView(source, R.id.profile_signOutLayout, "field 'signOut'");
    target.settings = Utils.findRequiredView(source, R.id.profile_settingsLayout, "field 'settings'");
    target.feedView = Utils.findRequiredView(source, R.id.profile_feedLayout, "field 'feedView'");
    target.callSupport = Utils.findRequiredView(source, R.id.profile_callSupportLayout, "field 'callSupport'");
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_imageView, "field 'profileImage'", CircleImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.profile_userNameText, "field 'userNameText'", TextView.class);
    target.userCompanyTitle = Utils.findRequiredViewAsType(source, R.id.profile_companyTitleText, "field 'userCompanyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileInfoFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the fragment is dropped before its fields are cleared, so the binding no
    // longer holds the fragment.
    this.target = null;

    target.buttonClose = null;
    target.signOut = null;
    target.settings = null;
    target.feedView = null;
    target.callSupport = null;
    target.profileImage = null;
    target.userNameText = null;
    target.userCompanyTitle = null;
  }
}
