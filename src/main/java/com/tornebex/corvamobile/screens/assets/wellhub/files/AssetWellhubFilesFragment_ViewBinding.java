/*
 * Binds the views of the Wellhub files fragment. The constructor looks up seventeen views by
 * resource ID under the given root and stores them on the fragment's fields, and unbind sets those
 * same fields back to null. The root must contain every listed view, and unbind may run only once
 * per binding object.
 */
package com.tornebex.corvamobile.screens.assets.wellhub.files;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AssetWellhubFilesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; it is null once unbind has run, and the second-call check
   * tests for that.
   */
  private AssetWellhubFilesFragment target;

  public AssetWellhubFilesFragment_ViewBinding(AssetWellhubFilesFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the ID is missing from the layout or
    // the view has another type; the quoted field name goes into that message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wellhub_files_swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.wellhub_files_progressWheel, "field 'progressWheel'", ProgressBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.wellhub_files_listView, "field 'listView'", ListView.class);
    target.upLevelButton = Utils.findRequiredViewAsType(source, R.id.wellhub_files_up_level_button, "field 'upLevelButton'", ImageButton.class);
    target.navTitleText = Utils.findRequiredViewAsType(source, R.id.wellhub_files_nav_title_text, "field 'navTitleText'", TextView.class);
    // Untyped lookup, so searchLayout is only a plain View and may be any widget in the layout.
    target.searchLayout = Utils.findRequiredView(source, R.id.wellhub_files_search_layout, "field 'searchLayout'");
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.wellhub_files_search_button, "field 'searchButton'", ImageButton.class);
    target.cancelSearchButton = Utils.findRequiredViewAsType(source, R.id.wellhub_files_cancel_search_button, "field 'cancelSearchButton'", ImageButton.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.wellhub_files_search_edit, "field 'searchEdit'", EditText.class);
    target.plusButton = Utils.findRequiredViewAsType(source, R.id.wellhub_files_btn_plus, "field 'plusButton'", FloatingActionButton.class);
    // loadView is likewise untyped; the lines after it bind the parts of the load panel, such as
    // its progress bar, icon, title, cancel and retry buttons and completion image.
    target.loadView = Utils.findRequiredView(source, R.id.wellhub_files_load_view, "field 'loadView'");
    target.loadViewProgressBar = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_progress, "field 'loadViewProgressBar'", ProgressBar.class);
    target.loadViewIconImageView = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_img_icon, "field 'loadViewIconImageView'", ImageView.class);
    target.loadViewTitleTextView = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_txt_title, "field 'loadViewTitleTextView'", TextView.class);
    target.loadViewCancelButton = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_btn_cancel, "field 'loadViewCancelButton'", ImageButton.class);
    target.loadViewRetryButton = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_btn_retry, "field 'loadViewRetryButton'", ImageButton.class);
    target.loadViewCompleteImageView = Utils.findRequiredViewAsType(source, R.id.wellhub_files_load_img_complete, "field 'loadViewCompleteImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the views are released; a second
    // unbind finds null and throws.
    AssetWellhubFilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's hold on the view hierarchy; every field set in the
    // constructor is cleared here.
    target.swipeRefreshLayout = null;
    target.progressWheel = null;
    target.listView = null;
    target.upLevelButton = null;
    target.navTitleText = null;
    target.searchLayout = null;
    target.searchButton = null;
    target.cancelSearchButton = null;
    target.searchEdit = null;
    target.plusButton = null;
    target.loadView = null;
    target.loadViewProgressBar = null;
    target.loadViewIconImageView = null;
    target.loadViewTitleTextView = null;
    target.loadViewCancelButton = null;
    target.loadViewRetryButton = null;
    target.loadViewCompleteImageView = null;
  }
}
