/*
 * Hosts the assets map screen: on the first onCreateView it inflates its layout, binds views and
 * places an AssetsMapWebFragment into its child container, then returns that same View on later
 * calls. onAttach replaces the injected MainViewModel with the activity-scoped one, and onResume
 * uses it to set the action bar title to "Assets" and hide the back control.
 */
package com.tornebex.corvamobile.screens.assets.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import javax.inject.Inject;

public class AssetsMapRootFragment extends BaseFragment<AssetsMapRootViewModel> {

    @Inject
    AssetsMapRootViewModel assetsMapRootViewModel;

    @Inject
    MainViewModel mainViewModel;

    private View view;

    public AssetsMapRootFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Caching the view means initView, and so the child transaction, runs once per fragment
        // instance even when the view is asked for again.
        if(view == null) {
            view = inflater.inflate(R.layout.fragment_assets_map_root, container, false);
            ButterKnife.bind(this, view);
            initView();
        }

        return view;
    }
    @Override
    public AssetsMapRootViewModel getViewModel() {
        // Scoped to this fragment through the factory from BaseFragment; each call reassigns the
        // injected field with the provider's instance.
        assetsMapRootViewModel = new ViewModelProvider(this, viewModelProviderFactory())
                .get(AssetsMapRootViewModel.class);
        return assetsMapRootViewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoping to the activity shares one MainViewModel with the activity and its other
        // fragments, so title and back-button changes reach the shared action bar.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainViewModel.setActionBarTitle("Assets");
        mainViewModel.setBackVisible(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView() {
        AssetsMapWebFragment assetsMapWebFragment = new AssetsMapWebFragment();
        // replace removes any fragment already in the container before adding the new web
        // fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.assetsMap_webFragmentContainer, assetsMapWebFragment).commit();
    }
}
