/*
 * Connects the search fragment's six view fields to views in its layout and disconnects them
 * again. The constructor finds each view by id and type and stores it on the fragment. unbind,
 * allowed once, drops the fragment reference and nulls the same six fields so the fragment keeps
 * no views after its hierarchy is gone.
 */
package com.tornebex.corvamobile.screens.feed.post;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class FeedPostingSearchFragment_ViewBinding implements Unbinder {
  private FeedPostingSearchFragment target;

  @UiThread
  public FeedPostingSearchFragment_ViewBinding(FeedPostingSearchFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view class stops binding, and the quoted field name identifies which
    // one failed.
    target.listView = Utils.findRequiredViewAsType(source, R.id.postingRig_listView, "field 'listView'", ListView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.postingRig_back, "field 'backButton'", ImageButton.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.postingRig_searchEdit, "field 'searchEditText'", EditText.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.postingRig_searchCancel, "field 'searchCancel'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.postingRig_progress, "field 'progressBar'", ProgressBar.class);
    target.notResultsView = Utils.findRequiredViewAsType(source, R.id.postingRig_noResultsView, "field 'notResultsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedPostingSearchFragment target = this.target;
    // A second unbind finds the reference already cleared and fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.backButton = null;
    target.searchEditText = null;
    target.searchCancel = null;
    target.progressBar = null;
    target.notResultsView = null;
  }
}
