/*
 * Web screen for the asset map: it needs no view setup, and in loadContent it loads the URL built
 * by UrlBuilder.buildAssetsMapUrl into the web view.
 */
package com.tornebex.corvamobile.screens.assets.map;

import android.view.View;

import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.util.UrlBuilder;

public class AssetsMapWebFragment extends BaseWebFragment {

    public AssetsMapWebFragment() {
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadContent() {
        tornebexWebView.loadUrlToWebview(UrlBuilder.buildAssetsMapUrl());
    }
}
