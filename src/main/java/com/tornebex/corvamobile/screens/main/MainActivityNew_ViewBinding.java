/*
 * Binds twenty view fields of MainActivityNew by id and clears them all on unbind. The fields
 * cover the bottom navigation, the parts of the action bar and the download status panel. The
 * one-argument constructor searches the window's decor view, so it covers the whole activity
 * hierarchy. The two-argument form searches any root it is given. unbind may be called only once.
 */
package com.tornebex.corvamobile.screens.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public class MainActivityNew_ViewBinding implements Unbinder {
  private MainActivityNew target;

  /**
   * Uses the window decor view as the root, so the content view must already be set, or the
   * required lookups fail.
   */
  public MainActivityNew_ViewBinding(MainActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivityNew_ViewBinding(MainActivityNew target, View source) {
    this.target = target;

    // findRequiredViewAsType checks the class as well as presence; a missing id or a wrong type
    // raises an error that includes the quoted field description.
    target.navigationMenu = Utils.findRequiredViewAsType(source, R.id.main_fragment_bottom_navigation_view, "field 'navigationMenu'", BottomNavigationView.class);
    // Plain findRequiredView returns a View without a type check, so any view carrying this id is
    // accepted.
    target.actionBarContainer = Utils.findRequiredView(source, R.id.main_fragment_action_bar_layout, "field 'actionBarContainer'");
    target.actionBar = Utils.findRequiredView(source, R.id.main_fragment_toolbar, "field 'actionBar'");
    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.actionBar_title, "field 'actionBarTitle'", TextView.class);
    target.actionBarAssetLayout = Utils.findRequiredView(source, R.id.actionBar_assetLayout, "field 'actionBarAssetLayout'");
    target.actionBarAssetTitle = Utils.findRequiredViewAsType(source, R.id.actionBar_assetTitle, "field 'actionBarAssetTitle'", TextView.class);
    target.actionBarAssetSubtitle = Utils.findRequiredViewAsType(source, R.id.actionBar_assetSubtitle, "field 'actionBarAssetSubtitle'", TextView.class);
    target.actionBarAssetDivider = Utils.findRequiredView(source, R.id.actionBar_assetDivider, "field 'actionBarAssetDivider'");
    target.actionBarAssetDashboardName = Utils.findRequiredViewAsType(source, R.id.actionBar_assetDashboardNames, "field 'actionBarAssetDashboardName'", TextView.class);
    target.actionBarBackButton = Utils.findRequiredViewAsType(source, R.id.actionBar_backButton, "field 'actionBarBackButton'", ImageButton.class);
    target.actionBarNotificationsButton = Utils.findRequiredView(source, R.id.actionBar_notificationButton, "field 'actionBarNotificationsButton'");
    target.actionBarNotificationsLayout = Utils.findRequiredViewAsType(source, R.id.actionBar_notificationButtonLayout, "field 'actionBarNotificationsLayout'", FrameLayout.class);
    target.actionBarAssetsModeButton = Utils.findRequiredViewAsType(source, R.id.actionBar_assetsModeButton, "field 'actionBarAssetsModeButton'", ImageButton.class);
    // The download panel root and its default, completed and failed layouts are bound separately,
    // so each can be shown or hidden on its own.
    target.downloadLayoutRoot = Utils.findRequiredView(source, R.id.main_download_layout, "field 'downloadLayoutRoot'");
    target.downloadLayoutDefault = Utils.findRequiredView(source, R.id.main_download_default_layout, "field 'downloadLayoutDefault'");
    target.downloadLayoutCompleted = Utils.findRequiredView(source, R.id.main_download_completed_layout, "field 'downloadLayoutCompleted'");
    target.downloadLayoutFailed = Utils.findRequiredView(source, R.id.main_download_failed_layout, "field 'downloadLayoutFailed'");
    target.downloadFilename = Utils.findRequiredViewAsType(source, R.id.main_download_filename_textView, "field 'downloadFilename'", TextView.class);
    target.downloadProgressBar = Utils.findRequiredViewAsType(source, R.id.main_download_progress, "field 'downloadProgressBar'", ProgressBar.class);
    target.downloadButtonCancel = Utils.findRequiredViewAsType(source, R.id.main_download_cancel_button, "field 'downloadButtonCancel'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    MainActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the guard instead of
    // running again.
    this.target = null;

    // Each of the twenty fields bound in the constructor is set back to null here, so the activity
    // no longer holds these views.
    target.navigationMenu = null;
    target.actionBarContainer = null;
    target.actionBar = null;
    target.actionBarTitle = null;
    target.actionBarAssetLayout = null;
    target.actionBarAssetTitle = null;
    target.actionBarAssetSubtitle = null;
    target.actionBarAssetDivider = null;
    target.actionBarAssetDashboardName = null;
    target.actionBarBackButton = null;
    target.actionBarNotificationsButton = null;
    target.actionBarNotificationsLayout = null;
    target.actionBarAssetsModeButton = null;
    target.downloadLayoutRoot = null;
    target.downloadLayoutDefault = null;
    target.downloadLayoutCompleted = null;
    target.downloadLayoutFailed = null;
    target.downloadFilename = null;
    target.downloadProgressBar = null;
    target.downloadButtonCancel = null;
  }
}
