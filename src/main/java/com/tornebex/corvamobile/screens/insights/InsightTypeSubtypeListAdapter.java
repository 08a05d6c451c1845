/*
 * Shows InsightAppType entries as list rows, each with an optional icon and a title, for the
 * drop-down type and subtype pickers. A row layout is inflated only when no recycled view is
 * offered. The found child views go into a holder kept in the view's tag, so id lookups run once
 * per inflated row.
 */
package com.tornebex.corvamobile.screens.insights;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.insights.InsightAppType;

import java.util.List;

public class InsightTypeSubtypeListAdapter extends ArrayAdapter<InsightAppType> {

    private static class ViewHolder {
        ImageView imageView;
        TextView textView;
    }

    public InsightTypeSubtypeListAdapter(Context context, List<InsightAppType> objects) {
        // Layout resource 0 is passed because getView inflates its own row layout and never uses
        // the adapter's default one.
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_insight_type_picker, parent, false);
            vh = new ViewHolder();
            vh.imageView = convertView.findViewById(R.id.listItem_Image);
            vh.textView = convertView.findViewById(R.id.listItem_Text);
            convertView.setTag(vh);
        } else {
            // A recycled row always carries a holder, because every inflated row gets one in its
            // tag before it is returned.
            vh = (ViewHolder) convertView.getTag();
        }


        InsightAppType item = getItem(position);
        int imageResource = item.getIconResourceId();
        // Icon ids of zero or below mean no icon. The image is then GONE, which also hides an icon
        // left over from a recycled row.
        if (imageResource > 0) {
            vh.imageView.setImageResource(imageResource);
            vh.imageView.setVisibility(View.VISIBLE);
        } else {
            vh.imageView.setVisibility(View.GONE);
        }

        vh.textView.setText(item.getTitle());
        return convertView;
    }
}
