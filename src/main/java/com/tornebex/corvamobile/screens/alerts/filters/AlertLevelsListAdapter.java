/*
 * Shows each alert level from the view model's ContentType list as one row, with its readable name
 * beside a checkbox that mirrors its checked flag. Rows are inflated once and then recycled, with
 * a ViewHolder kept in each row's tag.
 */
package com.tornebex.corvamobile.screens.alerts.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tornebex.corvamobile.R;

import java.util.List;

public class AlertLevelsListAdapter extends ArrayAdapter<AlertFiltersViewModel.ContentType> {
    /**
     * Caches a row's two child views so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        TextView textView;
        CheckBox checkBox;
    }
    public AlertLevelsListAdapter(Context context, List<AlertFiltersViewModel.ContentType> data) {
        // The resource id 0 is never used because getView inflates its own row layout.
        super(context, 0, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available to recycle, so one is inflated and tagged;
        // otherwise the stored holder is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.list_item_checkbox, parent, false);
            viewHolder.textView = convertView.findViewById(R.id.listItem_CheckboxText);
            viewHolder.checkBox = convertView.findViewById(R.id.listItem_checkbox);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Populate the data into the template view using the data object
        AlertFiltersViewModel.ContentType item = getItem(position);
        viewHolder.textView.setText(item.readableName);
        // Set on every bind because a recycled row still shows its previous item's state; this
        // adapter attaches no click listener to the checkbox.
        viewHolder.checkBox.setChecked(item.checked);

        // Return the completed view to render on screen
        return convertView;
    }
}
