/*
 * Shows one dashboard in the inherited web view: loadContent reads the AppSet that
 * DashboardsFragment placed in the arguments and navigates to it.
 */
package com.tornebex.corvamobile.screens.dashboards;

import android.view.View;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;

public class DashboardsWebFragment extends BaseWebFragment {

    @Override
    protected void initView(View view) { }

    @Override
    protected void loadContent() {
        showProgressWheel();
        // Arguments must hold an AppSet under this key; without any arguments, the lookup throws
        // before navigation.
        AppSet appSet = (AppSet) getArguments().getSerializable(getString(R.string.argument_app_set));
        tornebexWebView.navigate(appSet);
    }
}
