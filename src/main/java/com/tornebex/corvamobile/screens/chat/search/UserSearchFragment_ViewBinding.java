/*
 * Looks up in a given root view the six views that UserSearchFragment marks with @BindView,
 * assigns them to its fields, and clears them again on unbind. All lookups happen in the
 * constructor, so the view passed in must contain every id; the quoted field name is only used in
 * the error message when an id is missing or has the wrong type.
 */
package com.tornebex.corvamobile.screens.chat.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class UserSearchFragment_ViewBinding implements Unbinder {
  private UserSearchFragment target;

  public UserSearchFragment_ViewBinding(UserSearchFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.channels_loadingProgressWheel, "field 'progressBar'", ProgressBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.channels_listView, "field 'listView'", ListView.class);
    // Declared as a plain View, so the lookup needs no type check.
    target.topLevelLayout = Utils.findRequiredView(source, R.id.channels_topLevelLayout, "field 'topLevelLayout'");
    target.searchCancelTextView = Utils.findRequiredViewAsType(source, R.id.channels_searchCancel, "field 'searchCancelTextView'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.channels_searchEditText, "field 'searchEditText'", EditText.class);
    target.noResultsTextView = Utils.findRequiredViewAsType(source, R.id.channels_NoResultsTextView, "field 'noResultsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSearchFragment target = this.target;
    // Only one unbind is allowed: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.listView = null;
    target.topLevelLayout = null;
    target.searchCancelTextView = null;
    target.searchEditText = null;
    target.noResultsTextView = null;
  }
}
