/*
 * Connects a FeedFiltersFragment to its inflated layout. The constructor looks up each
 * filter-screen view by resource id under the given root and stores it in the matching fragment
 * field. unbind later sets those same fields back to null. Construction must happen after the
 * layout exists, and unbind may run only once per instance; after it, the fragment holds no view
 * references.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.views.ExpandableFilterLayout;

public class FeedFiltersFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind sets this to null, which also marks that the
     * bindings were cleared.
     */
    private FeedFiltersFragment target;

    /**
     * source is the root view to search. Every lookup is a required one, so ButterKnife throws an
     * exception naming the field if an id is missing from the layout or a typed lookup finds a
     * view of another class. Fields bound before that point stay set.
     */
    public FeedFiltersFragment_ViewBinding(FeedFiltersFragment target, View source) {
        this.target = target;

        // The three buttons are kept as plain View, so any view type with these ids works. No
        // click handling is attached here.
        target.closeButton = Utils.findRequiredView(source, R.id.filters_cancel, "field 'closeButton'");
        target.applyButton = Utils.findRequiredView(source, R.id.filters_applyButton, "field 'applyButton'");
        target.clearAll = Utils.findRequiredView(source, R.id.filters_clearAllButton, "field 'clearAll'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.feedFilters_generalProgress, "field 'progressBar'", ProgressBar.class);

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.filters_scrollView, "field 'scrollView'", ScrollView.class);

        // The segment, company, assets and people sections each bind a container and a text view.
        // The company, assets and people sections also bind their own ProgressBar, separate from
        // the general one.
        target.segmentSelector = Utils.findRequiredViewAsType(source, R.id.filter_segmentLayout, "field 'segmentSelector'", ViewGroup.class);
        target.segmentTextView = Utils.findRequiredViewAsType(source, R.id.filters_segmentTextView, "field 'segmentTextView'", TextView.class);

        target.companyLayout = Utils.findRequiredViewAsType(source, R.id.filters_companyFilterLayout, "field 'companyLayout'", ViewGroup.class);
        target.companySelectedText = Utils.findRequiredViewAsType(source, R.id.filters_companySelected, "field 'companySelectedText'", TextView.class);
        target.companiesProgress = Utils.findRequiredViewAsType(source, R.id.feedFilters_companiesProgress, "field 'companiesProgress'", ProgressBar.class);

        target.assetsSelector = Utils.findRequiredViewAsType(source, R.id.filters_assetsFilterLayout, "field 'assetsSelector'", ViewGroup.class);
        target.assetsSearchInput = Utils.findRequiredViewAsType(source, R.id.filters_assetsSearchTextView, "field 'assetsSearchInput'", TextView.class);
        target.assetsSelectedFilterLayout = Utils.findRequiredViewAsType(source, R.id.filters_assetsSelectedLayout, "field 'assetsSelectedFilterLayout'", LinearLayout.class);
        target.assetsProgress = Utils.findRequiredViewAsType(source, R.id.feedFilters_assetsProgress, "field 'assetsProgress'", ProgressBar.class);

        target.usersSelector = Utils.findRequiredViewAsType(source, R.id.filters_peopleFilterLayout, "field 'usersSelector'", ViewGroup.class);
        target.usersSearchTextView = Utils.findRequiredViewAsType(source, R.id.filters_peopleSearchTextView, "field 'usersSearchTextView'", TextView.class);
        target.usersSelectedFilterLayout = Utils.findRequiredViewAsType(source, R.id.filters_peopleSelectedLayout, "field 'usersSelectedFilterLayout'", LinearLayout.class);
        target.usersProgress = Utils.findRequiredViewAsType(source, R.id.feedFilters_usersProgress, "field 'usersProgress'", ProgressBar.class);

        // The period radio group and the custom period views are separate fields. Only the start
        // date has its own layout field; the end date binds just a text view.
        target.periodRadioGroup = Utils.findRequiredViewAsType(source, R.id.filters_periodRadioGroup, "field 'periodRadioGroup'", RadioGroup.class);

        target.customPeriodLayout = Utils.findRequiredViewAsType(source, R.id.filters_customPeriodLayout, "field 'customPeriodLayout'", ViewGroup.class);
        target.customPeriodStartLayout = Utils.findRequiredViewAsType(source, R.id.filters_customDateStartLayout, "field 'customPeriodStartLayout'", ViewGroup.class);
        target.customPeriodStartTextView = Utils.findRequiredViewAsType(source, R.id.filters_customDateStartText, "field 'customPeriodStartTextView'", TextView.class);
        target.customPeriodEndTextView = Utils.findRequiredViewAsType(source, R.id.filters_customDateEndText, "field 'customPeriodEndTextView'", TextView.class);

        // This view must be an ExpandableFilterLayout in the layout, not merely any ViewGroup, or
        // the typed lookup fails.
        target.contentTypesExpandableLayout = Utils.findRequiredViewAsType(source, R.id.filters_contentTypeLayout, "field 'contentTypesExpandableLayout'", ExpandableFilterLayout.class);
        target.contentTypesListView = Utils.findRequiredViewAsType(source, R.id.filters_contentTypeListView, "field 'contentTypesListView'", ListView.class);
    }

    /**
     * Releases the view references so the fragment does not keep a destroyed view hierarchy
     * reachable.
     */
    @Override
    public void unbind() {
        // Copied to a local so the fields can still be nulled after the instance field is cleared.
        FeedFiltersFragment target = this.target;
        // A second call throws instead of passing silently, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a binding added there needs a
        // matching line here.
        target.closeButton = null;
        target.applyButton = null;
        target.clearAll = null;
        target.progressBar = null;

        target.scrollView = null;

        target.segmentSelector = null;
        target.segmentTextView = null;

        target.companyLayout = null;
        target.companySelectedText = null;
        target.companiesProgress = null;

        target.assetsSelector = null;
        target.assetsSearchInput = null;
        target.assetsSelectedFilterLayout = null;
        target.assetsProgress = null;

        target.usersSelector = null;
        target.usersSearchTextView = null;
        target.usersSelectedFilterLayout = null;
        target.usersProgress = null;

        target.periodRadioGroup = null;

        target.customPeriodLayout = null;
        target.customPeriodStartLayout = null;
        target.customPeriodStartTextView = null;
        target.customPeriodEndTextView = null;

        target.contentTypesExpandableLayout = null;
        target.contentTypesListView = null;
    }
}
