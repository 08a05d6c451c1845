/*
 * Draws each User as a row with a generated avatar, full name and email, and reuses a recycled row
 * when the list passes one in. The list given to the constructor backs the adapter, so add, addAll
 * and clear on the adapter change that list.
 */
package com.tornebex.corvamobile.screens.chat.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.chat.users.User;
import com.tornebex.corvamobile.util.GeneratedAvatar;
import com.tornebex.corvamobile.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UsersListAdapter extends ArrayAdapter<User> {

    public UsersListAdapter(Context context, List<User> users) {
        // Resource id 0 because getView inflates and fills the row itself instead of using
        // ArrayAdapter's default text view.
        super(context, 0, users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_channels_item, parent, false);
        }
        CircleImageView imageView = itemView.findViewById(R.id.conversationItem_image);
        TextView nameTextView = itemView.findViewById(R.id.conversationItem_Name);
        TextView emailTextView = itemView.findViewById(R.id.conversationItem_email);
        // Set on every bind, since a recycled row keeps whatever visibility it had before.
        emailTextView.setVisibility(View.VISIBLE);

        String displayName = Utils.getFullName(getItem(position));
        String email = getItem(position).email;

        nameTextView.setText(displayName);
        emailTextView.setText(email);
        imageView.setImageBitmap(GeneratedAvatar.get(displayName));

        return itemView;
    }

}
