/*
 * Shows one dashboard set for one asset in a web view. initView turns on the back control.
 * loadContent shows the progress wheel, reads the AppSet and Asset from fragment arguments under
 * string-resource keys, gives the asset to the web view, and then navigates to the set.
 */
package com.tornebex.corvamobile.screens.assets;

import android.os.Bundle;
import android.view.View;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;

public class AssetDetailsWebFragment extends BaseWebFragment {

    @Override
    protected void initView(View view) {
        getViewModel().setBackVisible(true);
    }

    @Override
    protected void loadContent() {
        showProgressWheel();
        Bundle arguments = getArguments();
        AppSet appSet = (AppSet) arguments.getSerializable(getString(R.string.argument_app_set));
        Asset asset = (Asset) arguments.getSerializable(getString(R.string.argument_asset));
        tornebexWebView.setAsset(asset);
        tornebexWebView.navigate(appSet);
    }
}
