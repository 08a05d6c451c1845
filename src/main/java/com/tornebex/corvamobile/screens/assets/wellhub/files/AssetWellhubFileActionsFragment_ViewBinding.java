/*
 * Looks up the four action rows of the file actions sheet by id in a root view, assigns them to
 * the fragment's fields, and clears those fields again on unbind.
 */
package com.tornebex.corvamobile.screens.assets.wellhub.files;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class AssetWellhubFileActionsFragment_ViewBinding implements Unbinder {
  private AssetWellhubFileActionsFragment target;

  @UiThread
  public AssetWellhubFileActionsFragment_ViewBinding(AssetWellhubFileActionsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id, so the layout must contain all four rows even
    // when some of them end up hidden.
    target.layoutActionNewFolder = Utils.findRequiredView(source, R.id.wellhub_file_actions_new_folder, "field 'layoutActionNewFolder'");
    target.layoutActionUpload = Utils.findRequiredView(source, R.id.wellhub_file_actions_upload, "field 'layoutActionUpload'");
    target.layoutActionRename = Utils.findRequiredView(source, R.id.wellhub_file_actions_rename, "field 'layoutActionRename'");
    target.layoutActionDelete = Utils.findRequiredView(source, R.id.wellhub_file_actions_delete, "field 'layoutActionDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetWellhubFileActionsFragment target = this.target;
    // Guards against a second unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutActionNewFolder = null;
    target.layoutActionUpload = null;
    target.layoutActionRename = null;
    target.layoutActionDelete = null;
  }
}
