/*
 * Binds the menu fragment's close button and list view to their ids in a given root view, and
 * clears those fields again on unbind.
 */
package com.tornebex.corvamobile.screens.assets.wellhub;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class AssetWellhubMenuFragment_ViewBinding implements Unbinder {
  private AssetWellhubMenuFragment target;

  @UiThread
  public AssetWellhubMenuFragment_ViewBinding(AssetWellhubMenuFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or if the view found is not of the requested type.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.wellhub_menu_close, "field 'closeButton'", ImageButton.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.wellhub_menu_listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetWellhubMenuFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.listView = null;
  }
}
