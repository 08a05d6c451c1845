/*
 * Binds the six views used by SettingsPushNotificationsFragment to its fields from the inflated
 * layout, and clears them on unbind. onCreateView calls ButterKnife.bind(this, view) with the
 * freshly inflated root, which runs this constructor. A missing id therefore throws there, before
 * initView touches any view.
 */
package com.tornebex.corvamobile.screens.settings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class SettingsPushNotificationsFragment_ViewBinding implements Unbinder {
  private SettingsPushNotificationsFragment target;

  @UiThread
  public SettingsPushNotificationsFragment_ViewBinding(
      SettingsPushNotificationsFragment target, View source) {
    this.target = target;

    // These two are plain View lookups, because the fragment only changes their visibility.
    target.contentView = Utils.findRequiredView(source, R.id.settingsPushes_contentLayout, "field 'contentView'");
    target.generalSettingsView = Utils.findRequiredView(source, R.id.settingsPushes_general, "field 'generalSettingsView'");
    // Typed as Switch so the fragment can read and set the checked state and attach change
    // listeners.
    target.biometricSwitch = Utils.findRequiredViewAsType(source, R.id.settingsPushes_biometricSwitch, "field 'biometricSwitch'", Switch.class);
    target.pushesSwitch = Utils.findRequiredViewAsType(source, R.id.settingsPushes_pushNotificationsSwitch, "field 'pushesSwitch'", Switch.class);
    target.messagingSwitch = Utils.findRequiredViewAsType(source, R.id.settingsPushes_messagingNotificationsSwitch, "field 'messagingSwitch'", Switch.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.settingsPushes_loadingProgressWheel, "field 'progressWheel'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsPushNotificationsFragment target = this.target;
    // The target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.generalSettingsView = null;
    target.biometricSwitch = null;
    target.pushesSwitch = null;
    target.messagingSwitch = null;
    target.progressWheel = null;
  }
}
