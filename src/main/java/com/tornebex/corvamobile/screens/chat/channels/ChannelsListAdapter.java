package com.tornebex.corvamobile.screens.chat.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter for the channels ListView. Each row shows one Conversation with its name, optional
 * email, unread badge and avatar.
 */
public class ChannelsListAdapter extends ArrayAdapter<ChannelsListViewModel.Conversation> {

    public ChannelsListAdapter(Context context, List<ChannelsListViewModel.Conversation> users) {
        // Resource id 0 is passed because getView inflates its own row layout and never uses
        // ArrayAdapter's default view.
        super(context, 0, users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every view below is set on both branches. A reused row never keeps
        // the previous item's email or badge.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_channels_item, parent, false);
        }

        CircleImageView profileImage = convertView.findViewById(R.id.conversationItem_image);
        TextView name = convertView.findViewById(R.id.conversationItem_Name);
        TextView email = convertView.findViewById(R.id.conversationItem_email);
        TextView unreads = convertView.findViewById(R.id.conversationItem_unreadBadge);

        ChannelsListViewModel.Conversation conversation = getItem(position);
        name.setText(conversation.name);
        // An empty email hides the line. A null email would throw here.
        if (!conversation.email.isEmpty()) {
            email.setVisibility(View.VISIBLE);
            email.setText(conversation.email);
        } else {
            email.setVisibility(View.GONE);
        }

        // Counts of zero or below hide the badge.
        if (conversation.unreads > 0) {
            unreads.setVisibility(View.VISIBLE);
            unreads.setText(String.valueOf(conversation.unreads));
        } else {
            unreads.setVisibility(View.GONE);
        }

        Utils.loadAvatar(getContext(), conversation.name, conversation.chatImage, profileImage);
        return convertView;
    }
}
