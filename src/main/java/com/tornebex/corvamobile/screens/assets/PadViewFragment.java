/*
 * Shows one pad: its wells in a list that opens the asset details screen on tap, and its location
 * as a marker on a styled map. The pad comes from the fragment arguments and is stored in
 * PadViewModel on the first view creation; later reads of its name, wells and location go through
 * padViewModel.getPad(). The embedded MapView is driven by hand from the fragment's lifecycle
 * callbacks. onResume also sets the activity-wide title and back button through MainViewModel.
 */
package com.tornebex.corvamobile.screens.assets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

public class PadViewFragment extends BaseFragment<PadViewModel> {
    private View view;
    private AssetListAdapter assetListAdapter;

    @BindView(R.id.assets_Map)
    MapView mapView;
    @BindView(R.id.assets_listView)
    ListView listView;
    @BindView(R.id.padView_emptyText)
    TextView emptyText;
    @Inject
    PadViewModel padViewModel;
    @Inject
    MainViewModel mainViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused, so binding, reading the pad argument
        // and the list setup run only on the first call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_pad_view, container, false);
            ButterKnife.bind(this, view);

            // The arguments must be present and hold the asset under this key, or this line
            // throws.
            padViewModel.setPad((Asset) getArguments().getSerializable(getString(R.string.argument_asset)));

            initView();
        }
        return view;
    }

    @Override
    public PadViewModel getViewModel() {
        // Replaces the injected padViewModel with the one the fragment-scoped ViewModelProviders
        // store returns through the base class factory.
        padViewModel = ViewModelProviders.of(this, viewModelProviderFactory()).get(PadViewModel.class);
        return padViewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Takes the activity-scoped MainViewModel, the instance shared with the activity, in place
        // of the injected one.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each lifecycle event forwarded to it. onStart and onResume forward after
        // calling super, while onPause and onStop forward before it.
        mapView.onResume();

        if (mainViewModel != null) {
            mainViewModel.setActionBarTitle(padViewModel.getPad().name);
            mainViewModel.setBackVisible(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // mapView is only set once onCreateView has bound the views, so it can still be null here.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    private void initView() {
        assetListAdapter = new AssetListAdapter(getContext(), AssetListAdapter.Theme.DARK);
        listView.setAdapter(assetListAdapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Asset asset = assetListAdapter.getItem(position);

            Bundle bundle = new Bundle();
            bundle.putSerializable(getResources().getString(R.string.argument_asset), asset);
            // pass the selected segment on only when this screen received one
            if (getArguments().containsKey(getString(R.string.argument_selected_segment))) {
                bundle.putSerializable(getResources().getString(R.string.argument_selected_segment),
                        getArguments().getSerializable(getString(R.string.argument_selected_segment)));
            }

            Navigation.findNavController(view1).navigate(R.id.navigation_asset_details, bundle);
        });

        // Only the pad's padAllWells are listed. When that adds nothing, the empty text is made
        // visible, and nothing here hides it again.
        assetListAdapter.addAll(padViewModel.getPad().padAllWells);

        if (assetListAdapter.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        }

        // The arguments bundle is passed to the map as its saved state.
        mapView.onCreate(getArguments());

        mapView.getMapAsync(googleMap -> {
            // With no location, no marker is added and the camera is not moved, but the map style
            // is still applied.
            LatLng padPosition = (padViewModel.getPad().location != null) ? new LatLng(padViewModel.getPad().location.latitude, padViewModel.getPad().location.longitude) : null;

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ellipse_marker));

            if (padPosition != null) {
                markerOptions
                        .position(padPosition)
                        .title(padViewModel.getPad().name);

                googleMap.addMarker(markerOptions);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(padPosition, 15));
            }

            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.style_json));

            mapView.onResume();
        });
    }
}
