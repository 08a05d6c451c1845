package com.tornebex.corvamobile.screens.feed.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Segment;

import java.util.List;

/**
 * Rows of the segment popup in the feed filters, drawn like the segment selection of the asset
 * details: the initial letter and the capitalized name, for example "D" and "Drilling".
 */
public class SegmentsListAdapter extends ArrayAdapter<Segment> {

    private static class ViewHolder {
        TextView singleCharTextView;
        TextView nameTextView;
    }

    public SegmentsListAdapter(@NonNull Context context, @NonNull List<Segment> segments) {
        // Resource 0 is never used, because getView inflates its own row layout.
        super(context, 0, segments);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.include_segment_selection, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.singleCharTextView = convertView.findViewById(R.id.segmentSelection_singleCharTextView);
            viewHolder.nameTextView = convertView.findViewById(R.id.segmentSelection_nameTextView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String name = getItem(position).toString();
        viewHolder.singleCharTextView.setText(name.substring(0, 1).toUpperCase());
        viewHolder.nameTextView.setText(name.substring(0, 1).toUpperCase() + name.substring(1));

        return convertView;
    }
}
