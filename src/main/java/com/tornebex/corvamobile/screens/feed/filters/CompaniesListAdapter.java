package com.tornebex.corvamobile.screens.feed.filters;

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
import com.tornebex.corvamobile.models.Company;

import java.util.ArrayList;

/**
 * Rows of the company picker. A null entry stands for "no company selected" and shows as "All",
 * the label the feed filters give an unset company.
 */
public class CompaniesListAdapter extends ArrayAdapter<Company> {

    private static class ViewHolder {
        ImageView imageView;
        TextView textView;
    }

    public CompaniesListAdapter(@NonNull Context context, @NonNull ArrayList<Company> companies) {
        // Resource 0 is never used, because getView inflates its own row layout.
        super(context, 0, companies);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_insight_type_picker, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = convertView.findViewById(R.id.listItem_Image);
            viewHolder.textView = convertView.findViewById(R.id.listItem_Text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Companies have no icon; the row shows the name only.
        viewHolder.imageView.setVisibility(View.GONE);

        Company company = getItem(position);
        viewHolder.textView.setText(company == null ? "All" : company.name);

        return convertView;
    }
}
