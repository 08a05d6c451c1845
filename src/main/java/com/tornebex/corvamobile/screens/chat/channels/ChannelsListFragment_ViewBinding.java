package com.tornebex.corvamobile.screens.chat.channels;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;

public class ChannelsListFragment_ViewBinding implements Unbinder {
  private ChannelsListFragment target;

  public ChannelsListFragment_ViewBinding(ChannelsListFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id, naming the field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.channels_loadingProgressWheel, "field 'progressBar'", ProgressBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.channels_listView, "field 'listView'", ListView.class);
    target.topLevelLayout = Utils.findRequiredView(source, R.id.channels_topLevelLayout, "field 'topLevelLayout'");
    target.intercomLayout = Utils.findRequiredViewAsType(source, R.id.intercom_layout, "field 'intercomLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ChannelsListFragment target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.listView = null;
    target.topLevelLayout = null;
    target.intercomLayout = null;
  }
}
