/*
 * Hosts the assets screen and puts either a list fragment or a map fragment into its container,
 * depending on the display mode held by the activity's MainViewModel. onAttach gets that shared
 * view model, onCreateView inflates the layout once and reuses it, and onViewCreated picks and
 * installs the child fragment only on the first pass. Later view creations keep the child the
 * FragmentManager already holds.
 */
package com.tornebex.corvamobile.screens.assets;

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
import com.tornebex.corvamobile.models.AssetsDisplayMode;
import com.tornebex.corvamobile.screens.assets.map.AssetsMapRootFragment;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;

import javax.inject.Inject;

public class AssetsRootFragment extends BaseFragment<AssetsRootViewModel> {

    /**
     * Cached root view, kept so a recreated view hierarchy reuses the same inflated and bound
     * layout.
     */
    private View view;
    private boolean isFirstLoad = true;

    private void initView() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds only when no view is cached; otherwise the existing view is returned
        // as is.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_assets_root, container, false);
            ButterKnife.bind(this, view);

            initView();
        }

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skips the child replacement after the first time, so returning to this fragment does not
        // swap out the current child.
        if (!isFirstLoad) {
            return;
        }

        AssetsDisplayMode assetsDisplayMode = mainViewModel.assetsDisplayMode.getValue();
        // A missing value or DEFAULT is mapped to AssetsDisplayMode.defaultValue before the
        // switch, which also means the switch never receives null.
        if (assetsDisplayMode == null || assetsDisplayMode == AssetsDisplayMode.DEFAULT) {
            assetsDisplayMode = AssetsDisplayMode.defaultValue;
        }

        updateDisplayMode(assetsDisplayMode);

        isFirstLoad = false;
    }

    @Inject
    AssetsRootViewModel assetsRootViewModel;

    MainViewModel mainViewModel;

    @Override
    public AssetsRootViewModel getViewModel() {
        // Resolves through ViewModelProvider, so this call replaces the injected instance in the
        // field with the one scoped to this fragment.
        return assetsRootViewModel = new ViewModelProvider(this, viewModelProviderFactory())
                .get(AssetsRootViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the activity, so it is the same MainViewModel the activity and its other
        // fragments share. It must be set here, before onViewCreated reads it.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }


    private void updateDisplayMode(AssetsDisplayMode assetsDisplayMode) {
        // Only LEGACY_LIST and MAP install a child; any other mode leaves the container untouched.
        switch (assetsDisplayMode) {
            case LEGACY_LIST:
                AssetsFragmentNew assetsFragmentNew = new AssetsFragmentNew();
                // replace() removes any fragment already in the container before adding the new
                // one.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.assetsRoot_container, assetsFragmentNew)
                        .commit();
                break;
            case MAP:
                AssetsMapRootFragment assetsMapRootFragment = new AssetsMapRootFragment();
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.assetsRoot_container, assetsMapRootFragment)
                        .commit();
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
