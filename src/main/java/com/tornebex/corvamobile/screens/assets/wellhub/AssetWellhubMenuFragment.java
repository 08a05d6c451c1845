/*
 * Shows a dialog that lists app categories, each followed by its apps, and reports the entry the
 * user picks. newInstance packs the categories, the current selection and the segment into the
 * arguments, and onCreate unpacks them and flattens the categories into menuItems. onCreateView
 * inflates the layout once and calls initView, which fills the adapter from that same list and
 * wires the clicks. Because the adapter receives menuItems in order, a ListView position indexes
 * straight into menuItems. A tap on a selectable row highlights it, passes it to the listener and
 * closes the dialog.
 */
package com.tornebex.corvamobile.screens.assets.wellhub;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Segment;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubAppCategory;
import com.tornebex.corvamobile.models.assets.wellhub.WellhubMenuItem;
import com.tornebex.corvamobile.screens.base.BaseDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssetWellhubMenuFragment extends BaseDialogFragment<AssetWellhubMenuViewModel> {

    private static final String ARG_CATEGORIES = "arg_categories";
    private static final String ARG_SEGMENT = "arg_segment";
    private static final String ARG_SELECTED_ITEM = "arg_selected_item";

    @BindView(R.id.wellhub_menu_close) ImageButton closeButton;
    @BindView(R.id.wellhub_menu_listView) ListView listView;

    /**
     * Cached root view. Once it is set, onCreateView returns it unchanged, so binding and initView
     * run only on the first inflation for this instance.
     */
    private View view;

    /**
     * Starts as the item passed in, then follows the last selectable row tapped. Its id drives
     * both the highlight and the initial scroll position.
     */
    private WellhubMenuItem selectedItem;
    private Segment segment;

    @Inject
    AssetWellhubMenuViewModel viewModel;

    private AssetWellhubMenuAdapter adapter;
    /**
     * Flat list in display order, with each category placed directly before its own apps. onCreate
     * rebuilds it from the arguments.
     */
    private List<WellhubMenuItem> menuItems = new ArrayList<>();

    public static AssetWellhubMenuFragment newInstance(List<WellhubAppCategory> categories,
                                                       WellhubMenuItem selectedItem,
                                                       Segment segment) {
        AssetWellhubMenuFragment fragment = new AssetWellhubMenuFragment();
        Bundle args = new Bundle();
        // The list is wrapped because Bundle.putSerializable takes a Serializable, and the List
        // interface is not one.
        args.putSerializable(ARG_CATEGORIES, new AppCategoriesList(categories));
        args.putSerializable(ARG_SELECTED_ITEM, selectedItem);
        args.putSerializable(ARG_SEGMENT, segment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AssetWellhubMenuViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject viewModel field, together with the base class's injected fields, after
        // the fragment is attached.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            AppCategoriesList categoriesList = (AppCategoriesList) getArguments().getSerializable(ARG_CATEGORIES);
            selectedItem = (WellhubMenuItem) getArguments().getSerializable(ARG_SELECTED_ITEM);
            segment = (Segment) getArguments().getSerializable(ARG_SEGMENT);
            menuItems = new ArrayList<>();
            // Example: category A with apps a1 and a2, and category B with app b1, give [A, a1,
            // a2, B, b1], so category rows and app rows share one index space.
            for (WellhubAppCategory wellhubAppCategory : categoriesList.categories) {
                menuItems.add(wellhubAppCategory);
                menuItems.addAll(wellhubAppCategory.apps);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_asset_wellhub_menu, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The adapter receives menuItems in the same order, which keeps adapter positions equal to
        // menuItems indices.
        adapter = new AssetWellhubMenuAdapter(getContext(), segment);
        adapter.addAll(menuItems);
        if (selectedItem != null) {
            adapter.setSelectedId(selectedItem.getId());
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Taps on rows that are not selectable are ignored, and the selection and dialog
                // stay as they were.
                if (!menuItems.get(position).getIsSelectable()) {
                    return;
                }
                selectedItem = menuItems.get(position);
                adapter.setSelectedId(selectedItem.getId());
                adapter.notifyDataSetChanged();
                // With no listener set, the highlight still moves, but nothing is reported and the
                // dialog stays open.
                if (onMenuItemSelectedListener != null) {
                    onMenuItemSelectedListener.onMenuItemSelected(selectedItem);
                    dismiss();
                }
            }
        });
        // Posted so that it runs after the list is laid out, when the list's height and the first
        // row's height are known.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    // Tracks each item's position, so the item whose id matches the selection can
                    // be scrolled to.
                    int index = -1;
                    for (WellhubMenuItem menuItem : menuItems) {
                        index++;
                        if (menuItem.getId().equals(selectedItem.getId())) {
                            int listHeight = listView.getHeight();
                            int itemHeight = listView.getChildAt(0).getHeight();
                            // Centers the matching row, using the first child's height as the row
                            // height. For example, a 900 px list with 100 px rows places the
                            // selected row 400 px from the top.
                            listView.setSelectionFromTop(index, (listHeight - itemHeight) / 2);
                        }
                    }
                }
            }
        });
    }

    /**
     * Held only in this field and not in the arguments, so whoever shows the dialog has to set it.
     */
    private OnMenuItemSelectedListener onMenuItemSelectedListener;

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener onMenuItemSelectedListener) {
        this.onMenuItemSelectedListener = onMenuItemSelectedListener;
    }

    @Override
    public int getTheme() {
        return R.style.WellhubMenuDialogTheme;
    }

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(WellhubMenuItem menuItem);
    }

    // An alternative way of passing a list directly to fragment as an argument:
    private static class AppCategoriesList implements Serializable {
        List<WellhubAppCategory> categories;

        AppCategoriesList(List<WellhubAppCategory> categories) {
            this.categories = categories;
        }
    }
}
