package com.tornebex.corvamobile.screens.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.feed.Mention;
import com.tornebex.corvamobile.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * getView inflates its own row layout, so the 0 resource passed to super is not used for these
 * rows.
 */
public class MentionsListAdapter extends ArrayAdapter<Mention> {

    private static class ViewHolder {
        TextView textView ;
        CircleImageView circleImageView;
    }

    public MentionsListAdapter (Context context, List<Mention> mentions) {
        super(context, 0, mentions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // The holder is stored in the view's tag so recycled rows skip findViewById.
        ViewHolder viewHolder; // view lookup cache stored in tag

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // parent is passed for layout params, and attachToRoot is false because the list adds
            // the row itself.
            convertView = layoutInflater.inflate(R.layout.list_item_mention, parent, false);

            viewHolder=new ViewHolder();
            viewHolder.textView=convertView.findViewById(R.id.mentionItem_Name);
            viewHolder.circleImageView=convertView.findViewById(R.id.mentionItem_image);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // Get the data item for this position
       Mention mention = getItem(position);


        // Populate the data into the template view using the data object
         viewHolder.textView.setText(mention.firstName + " " + mention.lastName);
         // The same "first last" string that is shown in the row is passed to loadAvatar along
         // with the photo.
         Utils.loadAvatar(getContext(),
                mention.firstName + " " + mention.lastName,
                 mention.profilePhoto, viewHolder.circleImageView);

        // Return the completed view to render on screen
        return convertView;
    }
}
