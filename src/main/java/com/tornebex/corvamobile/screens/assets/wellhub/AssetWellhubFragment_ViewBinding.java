/*
 * Extends the base web fragment binding by also looking up the Wellhub menu button and files
 * container in the inflated view. The constructor lets the parent bind its fields first; unbind
 * clears this class's two fields and then calls the parent, and a second unbind throws because
 * target is already null.
 */
package com.tornebex.corvamobile.screens.assets.wellhub;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.screens.base.BaseWebFragment_ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AssetWellhubFragment_ViewBinding extends BaseWebFragment_ViewBinding {
  private AssetWellhubFragment target;

  public AssetWellhubFragment_ViewBinding(AssetWellhubFragment target, View source) {
    super(target, source);

    this.target = target;

    target.menuButton = Utils.findRequiredViewAsType(source, R.id.wellhub_menu, "field 'menuButton'", FloatingActionButton.class);
    target.filesContainerView = Utils.findRequiredViewAsType(source, R.id.wellhub_files_container, "field 'filesContainerView'", FragmentContainerView.class);
  }

  @Override
  public void unbind() {
    AssetWellhubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuButton = null;
    target.filesContainerView = null;

    super.unbind();
  }
}
