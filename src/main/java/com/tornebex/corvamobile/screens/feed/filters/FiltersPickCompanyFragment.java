/*
 * Shows a full-screen dialog listing the companies passed under EXTRA_COMPANIES_LIST, with an
 * extra empty choice at the top. Tapping a row sends that Company, or null for the top row, to the
 * target fragment's onActivityResult under "EXTRA_SELECTED_COMPANY" and closes the dialog. The
 * back button and the margin view close it without a result.
 */
package com.tornebex.corvamobile.screens.feed.filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.Company;

import java.util.ArrayList;

public class FiltersPickCompanyFragment extends DialogFragment {
    @BindView(R.id.selectCompany_listView)
    ListView listView;
    @BindView(R.id.filters_dialogBackButton)
    ImageButton buttonBack;
    @BindView(R.id.filters_dialogSearchMarginView)
    View marginView;

    private View view;
    private CompaniesListAdapter companiesListAdapter;

    public static final int FRAGMENT_CODE = 940;
    public static final String EXTRA_COMPANIES_LIST = "EXTRA_COMPANIES_LIST";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_filters_pick_company, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.FiltersSearchDialogTheme;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    private void initView() {
        ArrayList<Company> companies = (ArrayList<Company>) getArguments().getSerializable(EXTRA_COMPANIES_LIST);
        // A leading null entry stands for "no company selected"
        if (companies.isEmpty() || companies.get(0) != null) { companies.add(0, null); }
        companiesListAdapter = new CompaniesListAdapter(getContext(), companies);
        listView.setAdapter(companiesListAdapter);
        listView.setOnItemClickListener(
                (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
                    // Positions follow the adapter's list, so position 0 yields a null company.
                    Company selectedCompany = companiesListAdapter.getItem(position);

                    Intent intent = new Intent(getContext(), FeedFiltersFragment.class);
                    intent.putExtra("EXTRA_SELECTED_COMPANY", selectedCompany);

                    // Delivered straight to the target fragment with its request code, so the
                    // opener must have set a target.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);

                    dismiss();
                });

        marginView.setOnClickListener(v -> dismiss());
        buttonBack.setOnClickListener(v -> dismiss());
    }
}
