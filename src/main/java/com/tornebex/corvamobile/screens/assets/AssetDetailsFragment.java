/*
 * Shows one asset as a row of tabs, one per app set, with the selected tab's page hosted in a
 * child fragment, and offers a dropdown for switching segment. onCreateView inflates and binds
 * once, then initView wires observers on this fragment's view model and on the activity-scoped
 * MainViewModel. The active segment is resolved from the arguments and the user's info and handed
 * to sortSets. Each new list of active sets rebuilds the tabs. onResume and onPause set and clear
 * the shared action-bar title and back button.
 */
package com.tornebex.corvamobile.screens.assets;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.screens.assets.wellhub.AssetWellhubFragment;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.base.BaseWebFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.SimpleTabSelectedListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** A simple {@link BaseFragment} subclass. */
public class AssetDetailsFragment extends BaseFragment<AssetDetailsViewModel> {

  /**
   * Both fields are injected but then reassigned: getViewModel replaces the first, and onAttach
   * replaces the second with the activity-scoped instance.
   */
  @Inject AssetDetailsViewModel assetDetailsViewModel;
  @Inject MainViewModel mainViewModel;

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;

  @BindView(R.id.assetDetails_tabsLayout)
  View tabLayoutContainer;

  @BindView(R.id.assetDetails_segmentSelectionLayout)
  LinearLayout segmentSelectionLayout;

  @BindView(R.id.assetDetails_selectedSegmentLayout)
  View segmentSelectionButton;

  @BindView(R.id.assetDetails_segmentName)
  TextView segmentName;

  @BindView(R.id.assetDetails_segmentLetter)
  TextView segmentLetter;

  @BindView(R.id.assetDetails_loadingProgressWheel)
  ProgressBar progressBar;

  /**
   * Root view kept across view recreation, so inflation, binding and the observer setup in
   * initView happen only once per fragment instance.
   */
  private View view;

  public AssetDetailsFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A later call returns the cached view, which avoids registering the observers in initView a
    // second time.
    if (view == null) {
      view = inflater.inflate(R.layout.fragment_asset_details, container, false);
      ButterKnife.bind(this, view);
      initView();
    }

    return view;
  }

  @Override
  public AssetDetailsViewModel getViewModel() {
      // ViewModelProviders returns the same instance for this fragment on every call, and it is
      // stored in the field the rest of the class reads.
      assetDetailsViewModel = ViewModelProviders.of(this, viewModelProviderFactory()).get(AssetDetailsViewModel.class);
      return assetDetailsViewModel;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Scoped to the activity, so this instance outlives the fragment and is the one any other
    // owner in the same activity gets back.
    this.mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
  }

  @Override
  public void onPause() {
    // Undoes what onResume set, so the next screen does not inherit this asset's title, dashboard
    // name or back button.
    mainViewModel.setAssetTitle(null, null);
    mainViewModel.actionBarAssetDashboardName.setValue(null);
    mainViewModel.setBackVisible(false);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getViewModel() != null) {
      mainViewModel.setBackVisible(true);
      // The arguments must hold an Asset under argument_asset; a null result fails on asset.name
      // below.
      Asset asset = (Asset) (getArguments().getSerializable(getString(R.string.argument_asset)));
      assetDetailsViewModel.asset.setValue(asset);
      // The second value is the parent asset's name, or null for an asset without a parent.
      mainViewModel.setAssetTitle(
          asset.name, asset.parentAsset == null ? null : asset.parentAsset.name);
      // Tabs exist only after a list of sets has arrived; on a later resume, the selected tab's
      // AppSet restores the dashboard name that onPause cleared.
      if (tabLayout.getTabCount() > 0) {
        mainViewModel.actionBarAssetDashboardName.setValue(
            ((AppSet) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag()).name);
      }
    }
  }

  /**
   * Upper-cases only the first character, so "drilling" gives "Drilling"; text must be non-empty
   * or substring throws.
   */
  private String capitalize(String text) {
    return text.substring(0, 1).toUpperCase() + text.substring(1);
  }

  private void initView() {
    tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    // The spinner stays visible until a non-empty list of sets arrives or an error message is
    // shown.
    showProgress();
    tabLayout.addOnTabSelectedListener(
        new SimpleTabSelectedListener() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            // Every tab carries its AppSet as its tag, set when the tabs are built below.
            AppSet appSet = (AppSet) tab.getTag();
            mainViewModel.actionBarAssetDashboardName.setValue(appSet.name);
            Bundle args = new Bundle();
            args.putSerializable(getString(R.string.argument_app_set), appSet);
            args.putSerializable(getString(R.string.argument_asset), assetDetailsViewModel.asset.getValue());
            args.putSerializable(getString(R.string.argument_segment), assetDetailsViewModel.activeSegment.getValue());
            // Wellhub sets get their own page class, and both page classes receive the same three
            // arguments.
            BaseWebFragment fragment =
                appSet.getIsWellhub() ? new AssetWellhubFragment() : new AssetDetailsWebFragment();
            fragment.setArguments(args);
            // replace drops the previous tab's page, so the container holds one page at a time.
            getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.assetDetails_webFragmentContainer, fragment)
                .commit();
          }
        });

    this.assetDetailsViewModel.activeSegmentSets.observe(
        this,
        appSets -> {
          // The whole strip is rebuilt on each emission; a null or empty list leaves it empty with
          // the spinner still showing.
          tabLayout.removeAllTabs();

          if (appSets != null && !appSets.isEmpty()) {
            for (AppSet set : appSets) {
              TabLayout.Tab tab = tabLayout.newTab();
              tab.setTag(set);
              // The tab face is chosen in this order: the Wellhub layout, else an icon when the
              // drawable id is not -1, else the first letter of the set's name.
              if (set.getIsWellhub()) {
                tab.setCustomView(R.layout.layout_tab_wellhub);
              } else if (set.getDrawableId() != -1) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(set.getDrawableId());
                tab.setCustomView(imageView);
              } else {
                tab.setText(getFirstLetter(set.name));
              }
              tabLayout.addTab(tab);
            }

            // activeSegment must already hold a value here, or toString fails.
            segmentLetter.setText(
                getFirstLetter(assetDetailsViewModel.activeSegment.getValue().toString().toUpperCase()));
            segmentName.setText(capitalize(assetDetailsViewModel.activeSegment.getValue().toString()));
            // Makes tab 0 the selected tab and scrolls the strip back to its start.
            tabLayout.selectTab(tabLayout.getTabAt(0));
            tabLayout.scrollTo(0, 0);
            tabLayoutContainer.setVisibility(View.VISIBLE);
            hideProgress();
          }
        });

        // An explicit segment passed in the arguments is kept on the view model as
        // argumentSegment.
        if (getArguments().containsKey(getString(R.string.argument_selected_segment))) {
            this.assetDetailsViewModel.argumentSegment = (Segment) getArguments().getSerializable(getString(R.string.argument_selected_segment));
        }

        // userInfo must already be loaded, because both the active and the available segments are
        // read from it.
        Segment userActiveSegment = mainViewModel.userInfo.getValue().getActiveSegment();
        List<Segment> segments = mainViewModel.userInfo.getValue().getAvailableSegments();

        assetDetailsViewModel.allSegments.setValue(segments);

        if (assetDetailsViewModel.argumentSegment !=null && !assetDetailsViewModel.equals(userActiveSegment)) {
            userActiveSegment = assetDetailsViewModel.argumentSegment;
        }

        // Falls back to the first available segment, and publishes it, when the argument segment
        // differs from the chosen one or the chosen one is not offered. For example, available
        // [DRILLING, COMPLETION] with a chosen segment outside that list gives DRILLING. segments
        // must be non-empty.
        if ((assetDetailsViewModel.argumentSegment != null && !userActiveSegment.equals(assetDetailsViewModel.argumentSegment))
            || !segments.contains(userActiveSegment)) {
            userActiveSegment = segments.get(0);
            assetDetailsViewModel.activeSegment.setValue(segments.get(0));
        }

        this.assetDetailsViewModel.sortSets(userActiveSegment);
        // The button's tag holds the segment it shows, and its click handler compares that tag
        // with activeSegment.
        segmentSelectionButton.setTag(userActiveSegment);
        // With a single segment there is nothing to switch to, so the button is hidden.
        if (mainViewModel.userInfo.getValue().getAvailableSegments().size() == 1) {
            segmentSelectionButton.setVisibility(View.GONE);
        } else {
            segmentSelectionButton.setVisibility(View.VISIBLE);
            segmentSelectionButton.setOnClickListener(
                    view -> {
                    // Each click toggles the dropdown; sortSets runs again only when the tag no
                    // longer matches the active segment.
                    segmentSelectionLayout.setVisibility(segmentSelectionLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    Segment tag = (Segment) view.getTag();
                    if (!assetDetailsViewModel.activeSegment.getValue().equals(tag)) {
                        assetDetailsViewModel.sortSets((Segment) view.getTag());
                    }
                });
        }

        // On each layout change, the current tab is selected again 300 ms later through a Handler
        // on the main thread; nothing happens before tabs exist.
        mainViewModel.isHorizontalLayout.observe(
                this,
                landscapeLayout -> {
                    if (tabLayout.getTabCount() > 0) {
                        new Handler().postDelayed(() -> tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).select(), 300);
                    }
                });

        // The tab strip shows only when the web view is not maximized and a list of sets has been
        // received.
        mainViewModel.webViewMaximized.observe(
                this,
                (maximized ->
                        tabLayoutContainer.setVisibility(
                                !maximized && assetDetailsViewModel.activeSegmentSets.getValue() != null
                                        ? View.VISIBLE
                                        : View.GONE)));

        this.assetDetailsViewModel.activeSegment.observe(
                this,
                segment -> {
                // Every segment change patches the user's info; each response then writes the
                // segment into the shared userInfo, whatever the Boolean value is.
                this.assetDetailsViewModel
                    .patchUserInfo(mainViewModel.userInfo.getValue().id, segment)
                    .observe(
                        getViewLifecycleOwner(),
                        aBoolean -> {
                            Log.d("CURRENT SEGMENT", "changed");
                            UserInfo updatedUserInfo = mainViewModel.userInfo.getValue();
                            updatedUserInfo.setActiveSegment(segment);
                            mainViewModel.userInfo.setValue(updatedUserInfo);
                        });

                // Collects the segments that have sets by matching allSets keys against the names
                // of COMPLETION and DRILLING; other keys are ignored, and the order follows the
                // map's key order.
                List<Segment> sets = new ArrayList<>();
                if (assetDetailsViewModel.allSets.getValue() != null) {
                    for (String key : assetDetailsViewModel.allSets.getValue().keySet()) {
                        if (key.contentEquals(Segment.COMPLETION.toString())) {
                            sets.add(Segment.COMPLETION);
                        } else if (key.contentEquals(Segment.DRILLING.toString())) {
                            sets.add(Segment.DRILLING);
                        }
                    }

                    // Runs only once allSets has a value; until then the dropdown stays as it was.
                    initSegmentSelection(sets);
                }
            });

        this.assetDetailsViewModel.errorMessage.observe(
                this,
                s -> {
                    // Null messages are ignored; any other message is shown as a long toast and
                    // hides the spinner.
                    if (s != null) {
                        Toast.makeText(getContext(), s, Toast.LENGTH_LONG).show();
                        hideProgress();
                    }
                });
  }

  /**
   * Fills the dropdown with one row per segment other than the active one, and only when more than
   * one segment is given. For example, [DRILLING, COMPLETION] with DRILLING active gives a single
   * COMPLETION row, while a one-entry list leaves the dropdown empty.
   */
  private void initSegmentSelection(List<Segment> segmentSets) {
    segmentSelectionLayout.removeAllViews();

    if (segmentSets.size() > 1) {
      for (Segment segment : segmentSets) {
        if (!segment.equals(assetDetailsViewModel.activeSegment.getValue())) {
          View segmentSelectionView =
              getLayoutInflater().inflate(R.layout.include_segment_selection, segmentSelectionLayout, false);
          segmentSelectionView.setTag(segment);
          ((TextView) segmentSelectionView.findViewById(R.id.segmentSelection_singleCharTextView))
              .setText(getFirstLetter(segment.toString()));
          ((TextView) segmentSelectionView.findViewById(R.id.segmentSelection_nameTextView))
              .setText(capitalize(segment.toString()));

          segmentSelectionView.setOnClickListener(
              view -> {
                Segment currentSegLabel = (Segment) view.getTag();
                // Setting activeSegment triggers its observer above, which patches the user info
                // and rebuilds this dropdown without the newly chosen segment.
                assetDetailsViewModel.activeSegment.setValue(currentSegLabel);

                assetDetailsViewModel.sortSets(currentSegLabel);
                segmentSelectionLayout.setVisibility(View.GONE);

                // Keeps the button's tag in step, so its own click handler sees the new segment.
                segmentSelectionButton.setTag(view.getTag());
                segmentName.setText(capitalize(currentSegLabel.toString()));
                segmentLetter.setText(getFirstLetter(segment.toString()));
              });

          segmentSelectionLayout.addView(segmentSelectionView);
        }
      }
    }
  }

  private void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Returns the first character upper-cased; text must be non-empty or charAt throws.
   */
  private String getFirstLetter(String text) {
    return String.valueOf(text.charAt(0)).toUpperCase();
  }
}
