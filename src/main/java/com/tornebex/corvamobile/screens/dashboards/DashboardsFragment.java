/*
 * Shows one tab per dashboard app set and loads the selected set into a child web fragment. The
 * layout is inflated and bound once and then reused; initView hides and configures the tab bar,
 * then loadContent asks the view model for dashboard app sets and observes its list. When a
 * non-empty list arrives, the tabs are rebuilt with each AppSet as a tag, and the remembered
 * position is selected, which puts a DashboardsWebFragment in place through the tab listener.
 * Observers on the shared MainViewModel are then registered: they re-select the tab after layout
 * changes, hide the tabs while the web view is maximized, and open the create-insight dialog.
 */
package com.tornebex.corvamobile.screens.dashboards;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.AppSet;
import com.tornebex.corvamobile.models.AppSetType;
import com.tornebex.corvamobile.screens.base.BaseFragment;
import com.tornebex.corvamobile.screens.insights.InsightsAppCreateInsightFragment;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.util.SimpleTabSelectedListener;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

public class DashboardsFragment extends BaseFragment<DashboardsViewModel> {
    @BindView(R.id.dashboards_loadingProgressWheel)
    ProgressBar progressBar;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Inject
    DashboardsViewModel dashboardsViewModel;

    @Inject
    MainViewModel mainViewModel;

    private List<AppSet> tabs;
    /**
     * Inflated layout kept across onCreateView calls, so re-creating the view returns the same
     * hierarchy without binding or loading again.
     */
    private View view;
    /**
     * Position of the last selected tab. It outlives list reloads and is used to re-select a tab
     * after the tabs are rebuilt and to pick the app set to show after an insight is created.
     */
    private Integer selectedTab = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds and loads; later calls return the cached view
        // unchanged.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_dashboards, container, false);
            ButterKnife.bind(this, view);
            initView(view);
        }
        return view;
    }

    @Override
    public DashboardsViewModel getViewModel() {
        // Fetches the fragment-scoped instance through the base-class factory and overwrites the
        // injected field with it.
        dashboardsViewModel = ViewModelProviders.of(this, viewModelProviderFactory()).get(DashboardsViewModel.class);
        return dashboardsViewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the injected MainViewModel with the activity-scoped instance, so flags such as
        // back visibility and layout state are shared with the activity.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getViewModel also refreshes the dashboardsViewModel field as a side effect; the back
        // control is hidden every time this screen resumes.
        if (getViewModel() != null) {
            mainViewModel.setBackVisible(false);
        }
    }

    protected void initView(View view) {
        // Tabs stay hidden until the first non-empty list of app sets arrives.
        tabLayout.setVisibility(View.GONE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        loadContent();
    }

    protected void loadContent() {
        // The wheel stays up until the list emits, either with data or with null after a failed
        // request.
        progressBar.setVisibility(View.VISIBLE);

        dashboardsViewModel.loadAppSets(AppSetType.DASHBOARD);
        // Tied to the fragment, not to its view: the view is kept and reused, so the observers
        // must outlive each view lifecycle.
        dashboardsViewModel.list.observe(this, appSets -> {
            progressBar.setVisibility(View.GONE);
            // A null or empty result leaves the current tabs and web content as they are.
            if (appSets == null || appSets.isEmpty()) return;
            // Tabs are rebuilt from scratch on each emission, so their order and tags match the
            // latest list.
            tabLayout.removeAllTabs();
            tabLayout.addOnTabSelectedListener(new SimpleTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tab tag holds its AppSet, so selecting a tab swaps the child web
                    // fragment to that set.
                    navigateToDashboard((AppSet) tab.getTag());
                    selectedTab = tab.getPosition();
                }
            });

            for (AppSet appSet : appSets) {
                tabLayout.addTab(tabLayout.newTab().setText(appSet.name).setTag(appSet));
            }

            tabLayout.setVisibility(View.VISIBLE);
            // Selecting the stored position fires the listener, which loads that dashboard; for
            // example, with three tabs rebuilt and selectedTab 1, the second app set is shown.
            tabLayout.getTabAt(selectedTab).select();
            // MainViewModel observers are registered only after dashboards have loaded, so their
            // callbacks act on a populated tab bar.
            setViewModelObservers();
        });
    }

    private void setViewModelObservers() {
        mainViewModel.isHorizontalLayout.observe(this, ignore -> {
            //re-select the current tab to re-trigger its callback after the layout changes
            if (tabLayout.getTabCount() > 0) new Handler().postDelayed(() -> tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).select(), 300L);
        });
        // Hides the tab bar while the web view is maximized and shows it again otherwise.
        mainViewModel.webViewMaximized.observe(this, aBoolean -> tabLayout.setVisibility(aBoolean ? View.GONE : View.VISIBLE));
        // Each emission carries an app id and opens the create-insight dialog for that app.
        mainViewModel.openCreateInsight.observe(this, appId -> {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // A dialog already shown under the same tag is removed first, and the removal is
            // committed at once so the new dialog does not stack on the old one.
            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialogCreateInsight");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.commitNow();

            InsightsAppCreateInsightFragment fragment = InsightsAppCreateInsightFragment.newInstance(appId, new InsightsAppCreateInsightFragment.OnCreateInsightListener() {
                @Override
                public void onInsightCreated() {
                    // After an insight is created, the currently selected app set is reloaded by
                    // putting in a fresh web fragment.
                    navigateToDashboard((AppSet) tabLayout.getTabAt(selectedTab).getTag());
                }
            });

            hideKeyboard();
            fragment.show(ft, "dialogCreateInsight");
        });
    }

    /**
     * Wraps the app set in arguments under the argument_app_set key, which DashboardsWebFragment
     * reads back, and replaces whatever child is in the web container; commit is asynchronous, so
     * the swap runs later on the main thread rather than within this call.
     */
    private void navigateToDashboard(AppSet tab) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(getString(R.string.argument_app_set), tab);

        DashboardsWebFragment webFragment = new DashboardsWebFragment();
        webFragment.setArguments(bundle);

        getChildFragmentManager().beginTransaction().replace(R.id.dashboards_webFragmentContainer, webFragment).commit();
    }
}
