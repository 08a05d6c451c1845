/*
 * Builds list rows for assets, each with a title and a status dot. The dot and the title color are
 * chosen per asset type, and the constructor's theme picks the color pair. Each asset type has its
 * own rule for counting as active. Rows are recycled, so each handled type sets both the icon and
 * the text color on every call.
 */
package com.tornebex.corvamobile.screens.assets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.Asset;

public class AssetListAdapter extends ArrayAdapter<Asset> {

    /**
     * Fixed at construction; it only selects which two text colors the rows use.
     */
    private Theme theme;

    public AssetListAdapter(Context context, Theme theme) {
        // Resource id 0 is passed because getView inflates its own row layout and never uses a
        // default one.
        super(context, 0);
        this.theme = theme;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given; a reused row keeps its old title, icon and
        // color until overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_asset_item, parent, false);
        }
        ImageView statusImageView = convertView.findViewById(R.id.assetItem_statusImageView);
        TextView titleTextView = convertView.findViewById(R.id.assetItem_titleTextView);

        Asset asset = getItem(position);
        titleTextView.setText(asset.name);

        // Despite the name, blackColor is the active text color: white for DARK and textBasicLogin
        // for LIGHT. graySecondaryColor is the inactive color for each theme.
        int blackColor = getContext().getResources().getColor(R.color.white);
        int graySecondaryColor = getContext().getResources().getColor(R.color.grey_tint);
        if (theme.equals(Theme.LIGHT)) {
            blackColor = getContext().getResources().getColor(R.color.textBasicLogin);
            graySecondaryColor = getContext().getResources().getColor(R.color.assetGrayed);
        }

        boolean isActive;

        switch (asset.getType()) {
            case FRAC_FLEET:
                // A frac fleet counts as active if it has either an active child or a current pad
                // id.
                isActive = asset.activeChild != null || asset.current_pad_id != null;
                if (isActive) {
                    statusImageView.setImageResource(R.drawable.bg_asset_status_active);
                    titleTextView.setTextColor(blackColor);
                } else {
                    statusImageView.setImageResource(R.drawable.bg_asset_status_inactive);
                    titleTextView.setTextColor(graySecondaryColor);
                }
                break;
            case WELL:
            case UNDEFINED:
                // A null status is shown as inactive. Breaking here keeps the equals call below
                // from running on null.
                if (asset.status == null) {
                    statusImageView.setImageResource(R.drawable.bg_asset_status_inactive);
                    titleTextView.setTextColor(graySecondaryColor);
                    break;
                }

                // Exact, case-sensitive comparison, so any other status text counts as inactive.
                isActive = asset.status.equals("active");
                if (isActive) {
                    statusImageView.setImageResource(R.drawable.bg_asset_status_active);
                    titleTextView.setTextColor(blackColor);
                } else {
                    statusImageView.setImageResource(R.drawable.bg_asset_status_inactive);
                    titleTextView.setTextColor(graySecondaryColor);
                }
                break;
            case PAD:
                // The icon is active if any well in padAllWells has status "active". The title
                // color depends only on whether the pad has any wells, so a pad with two inactive
                // wells gets an inactive icon but the active text color.
                isActive = false;
                if (asset.padAllWells != null) {
                    for (Asset padChild : asset.padAllWells) {
                        if (padChild.status != null && padChild.status.equals("active")) {
                            isActive = true;
                            break;
                        }
                    }
                }

                if(isActive) {
                    statusImageView.setImageResource(R.drawable.bg_asset_status_active);
                } else {
                    statusImageView.setImageResource(R.drawable.bg_asset_status_inactive);
                }
                if(asset.padAllWells == null || asset.padAllWells.isEmpty()) {
                    titleTextView.setTextColor(graySecondaryColor);
                } else {
                    titleTextView.setTextColor(blackColor);
                }
                break;
            case RIG:
                titleTextView.setText(asset.getFullName());
                // falls through: rigs share the drillout status logic
            case DRILLOUT:
                // Rigs and drillouts count as active only when getActiveWell returns a well.
                if (asset.getActiveWell() != null) {
                    statusImageView.setImageResource(R.drawable.bg_asset_status_active);
                    titleTextView.setTextColor(blackColor);
                } else {
                    statusImageView.setImageResource(R.drawable.bg_asset_status_inactive);
                    titleTextView.setTextColor(graySecondaryColor);
                }
                break;

            default:
                break;
        }

        return convertView;
    }

    /**
     * Selects the color pair used for active and inactive titles.
     */
    public enum Theme { DARK, LIGHT }
}
