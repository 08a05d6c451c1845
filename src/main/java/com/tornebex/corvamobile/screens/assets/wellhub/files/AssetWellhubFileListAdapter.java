/*
 * Renders file tree entries as list rows, each with an icon, a name and a details line that
 * differs for folders and files.
 */
package com.tornebex.corvamobile.screens.assets.wellhub.files;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.wellhub.files.WellhubFileTreeEntry;

public class AssetWellhubFileListAdapter extends ArrayAdapter<WellhubFileTreeEntry> {

    public AssetWellhubFileListAdapter(Context context) {
        super(context, 0);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflates a row only when no recycled view is given. Otherwise the old row is reused, and
        // every view in it is overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_wellhub_file_list_item, parent, false);
        }

        WellhubFileTreeEntry entry = getItem(position);

        // Current item views:
        ImageView imageView = convertView.findViewById(R.id.wellhubFileListItem_imageView);
        TextView displayNameText = convertView.findViewById(R.id.wellhubFileListItem_displayNameText);
        TextView detailsDateText = convertView.findViewById(R.id.wellhubFileListItem_detailsDateText);
        TextView detailsCountText = convertView.findViewById(R.id.wellhubFileListItem_detailsCountText);
        View detailsCountLayout = convertView.findViewById(R.id.wellhubFileListItem_detailsCountLayout);

        imageView.setImageResource(entry.getIconResourceId());
        displayNameText.setText(entry.getDisplayName());
        // Folders show the timestamp with a trailing separator, followed by the file count, so a
        // folder holding 3 files reads as the date, then " - ", then 3.
        if (entry.getIsFolder()) {
            detailsCountLayout.setVisibility(View.VISIBLE);
            detailsDateText.setText(entry.getFormattedTimestamp() + " - ");
            detailsCountText.setText(String.valueOf(entry.getFilesCount()));

        } else { // is file
            // Visibility is set in both branches because a recycled row may still carry the state
            // of the other kind of entry.
            detailsCountLayout.setVisibility(View.GONE);
            detailsDateText.setText(entry.getFormattedTimestamp());
        }

        return convertView;
    }
}
