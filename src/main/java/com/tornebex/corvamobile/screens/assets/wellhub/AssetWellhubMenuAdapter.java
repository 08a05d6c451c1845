/*
 * Renders Wellhub menu items as rows, each with an icon chosen by the segment, a title and a
 * selection highlight. Root items show their title in a separate root text view, others in the
 * normal one, and the highlight appears only on the row whose id equals selectedId.
 */
package com.tornebex.corvamobile.screens.assets.wellhub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubMenuItem;

public class AssetWellhubMenuAdapter extends ArrayAdapter<WellhubMenuItem> {

    private Segment segment;
    /**
     * The placeholder id leaves every row unhighlighted until setSelectedId is called, unless an
     * item's id happens to equal it.
     */
    private String selectedId = "---";

    public AssetWellhubMenuAdapter(Context context, Segment segment) {
        // Resource id 0 is passed because getView inflates its own row layout rather than using
        // ArrayAdapter's default one.
        super(context, 0);
        this.segment = segment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every branch below sets the visibility of both title views
        // and the highlight, leaving no state from the previous item.
        if(convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_wellhub_menu_item, parent, false);
        }

        WellhubMenuItem item = getItem(position);

        View selectionView = convertView.findViewById(R.id.wellhubMenuItem_bgView_selected);
        ImageView imageView = convertView.findViewById(R.id.wellhubMenuItem_imageView);
        TextView rootTitleTextView = convertView.findViewById(R.id.wellhubMenuItem_titleText_root);
        TextView titleTextView = convertView.findViewById(R.id.wellhubMenuItem_titleText);

        selectionView.setVisibility(item.getId().equals(selectedId) ? View.VISIBLE : View.GONE);
        imageView.setImageDrawable(item.getIcon(getContext(), segment));

        if(item.getIsRoot()) {
            rootTitleTextView.setText(item.getTitle());
            rootTitleTextView.setVisibility(View.VISIBLE);
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(item.getTitle());
            titleTextView.setVisibility(View.VISIBLE);
            rootTitleTextView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * The new id shows only on rows drawn afterwards, because this method does not notify the list
     * of the change.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
