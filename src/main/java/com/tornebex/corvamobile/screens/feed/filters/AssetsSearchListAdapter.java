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
import com.tornebex.corvamobile.models.assets.Asset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows of the asset search in the filter dialogs: the asset name with its active or inactive
 * status. The adapter keeps its own copy of the first page, and addAll skips assets it already
 * holds, so the caller can add every page it receives, the first one included.
 */
public class AssetsSearchListAdapter extends ArrayAdapter<Asset> {

    public AssetsSearchListAdapter(@NonNull Context context, @NonNull List<Asset> assets) {
        // Resource 0 is never used, because getView inflates its own row layout.
        super(context, 0, new ArrayList<>(assets));
    }

    /**
     * Assets are equal by asset id and type, so a page that repeats rows already listed adds only
     * the new ones.
     */
    @Override
    public void addAll(@NonNull Collection<? extends Asset> assets) {
        List<Asset> newAssets = new ArrayList<>();
        for (Asset asset : assets) {
            if (getPosition(asset) < 0 && !newAssets.contains(asset)) {
                newAssets.add(asset);
            }
        }
        super.addAll(newAssets);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_asset_item, parent, false);
        }
        ImageView statusImageView = convertView.findViewById(R.id.assetItem_statusImageView);
        TextView titleTextView = convertView.findViewById(R.id.assetItem_titleTextView);

        Asset asset = getItem(position);
        titleTextView.setText(asset.name);

        // A rig is active while it has an active well; other assets carry their own status.
        boolean isActive = asset.getType() == Asset.AssetType.RIG
                ? asset.getActiveWell() != null
                : "active".equals(asset.status);

        // Icon and colour are set on every bind, so a recycled row never keeps another asset's
        // state. The colours are the light pair of AssetListAdapter.
        if (isActive) {
            statusImageView.setImageResource(R.drawable.bg_asset_status_active);
            titleTextView.setTextColor(getContext().getResources().getColor(R.color.textBasicLogin));
        } else {
            statusImageView.setImageResource(R.drawable.bg_asset_status_inactive);
            titleTextView.setTextColor(getContext().getResources().getColor(R.color.assetGrayed));
        }

        return convertView;
    }
}
