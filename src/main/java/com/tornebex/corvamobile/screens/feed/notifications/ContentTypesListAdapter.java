/*
 * Binds a list of NotificationsFiltersViewModel.ContentType items to checkbox rows, showing each
 * item's readableName and its checked flag. Row views are recycled through a ViewHolder stored in
 * the view's tag, so getView inflates a row and looks up its child views only when no recycled row
 * is passed in.
 */
package com.tornebex.corvamobile.screens.feed.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tornebex.corvamobile.R;

import java.util.List;

public class ContentTypesListAdapter extends ArrayAdapter<NotificationsFiltersViewModel.ContentType> {

    public ContentTypesListAdapter(Context context, List<NotificationsFiltersViewModel.ContentType> colors) {
        // Passes 0 as the resource id because getView inflates its own layout and never falls back
        // to ArrayAdapter's default row creation.
        super(context, 0, colors);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.list_item_checkbox, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.listItem_CheckboxText);
            viewHolder.checkBox = convertView.findViewById(R.id.listItem_checkbox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        NotificationsFiltersViewModel.ContentType contentType = getItem(position);
        viewHolder.textView.setText(contentType.readableName);
        // Both fields are set on every call, because a recycled row still shows the text and check
        // state of the item it held before.
        viewHolder.checkBox.setChecked(contentType.checked);

        return convertView;
    }

    public static class ViewHolder {
        TextView textView;
        CheckBox checkBox;
    }
}
