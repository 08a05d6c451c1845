/*
 * Supplies one check-box row per content type to a list view. Rows are recycled, so each row's
 * text and check box are looked up once and then reused from the holder stored in the row's tag.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.corvamobile.R;

import java.util.List;

public class ContentTypesListAdapter extends ArrayAdapter<FeedFiltersViewModel.ContentType> {

    public ContentTypesListAdapter(@NonNull Context context, @NonNull List<FeedFiltersViewModel.ContentType> data) {
        // Layout resource 0 is passed because getView inflates its own row layout instead of using
        // the superclass's default view creation.
        super(context, 0, data);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.list_item_checkbox, parent, false);
            // View lookup cache
            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.listItem_CheckboxText);
            viewHolder.checkBox = convertView.findViewById(R.id.listItem_checkbox);
            // The holder saved as the tag is what the recycled branch below reads back. The
            // fragment's item click handler also casts the clicked row's tag to this holder.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Get the data item for this position
        FeedFiltersViewModel.ContentType data = getItem(position);

        viewHolder.textView.setText(data.readableName);
        viewHolder.checkBox.setChecked(data.checked);

        return convertView;
    }

    public static class ViewHolder {
        TextView textView;
        CheckBox checkBox;
    }
}
