/*
 * Runs when the widget host places or reconfigures a completions widget. It reads the widget id
 * from the launching intent, shows any fleet already stored for that id, and lets the user pick
 * another asset from a dialog fragment. Apply requires a picked asset and a network connection; it
 * starts the refresh worker with the subclass's size and returns RESULT_OK with the same id.
 * Subclasses override only getWidgetSize.
 */
package com.tornebex.corvamobile.widget.completions.activities;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.assets.Asset;
import com.tornebex.corvamobile.util.NetworkChangeReceiver;
import com.tornebex.corvamobile.util.WidgetUpdater;
import com.tornebex.corvamobile.widget.completions.CompletionsWidgetPrefsManager;
import com.tornebex.corvamobile.widget.completions.fragments.WidgetCompletionsAssetPickerFragment;
import com.tornebex.corvamobile.widget.completions.models.WidgetCompletionsDataObject;

import dagger.android.support.DaggerAppCompatActivity;

public class WidgetCompletionsConfigureActivityBase extends DaggerAppCompatActivity {
    /**
     * These size codes are handed to the worker and stored with the widget data. The worker treats
     * a missing size as 0, the small value.
     */
    public static final int WIDGET_SIZE_SMALL = 0;
    public static final int WIDGET_SIZE_MEDIUM = 1;
    public static final int WIDGET_SIZE_BIG = 3;
    /**
     * This keeps INVALID_APPWIDGET_ID unless the intent extras carry an id. If it is still invalid
     * after initView, onCreate finishes the activity.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @BindView(R.id.widgetConfig_apply)
    Button applyButton;
    @BindView(R.id.widgetConfig_cancel)
    Button cancelButton;
    @BindView(R.id.widgetConfig_asset)
    ViewGroup assetLayout;
    @BindView(R.id.widgetConfig_assetText)
    TextView assetTextView;

    /**
     * This stays null until a stored fleet is found or the user picks an asset. The apply button
     * is enabled only while it is set.
     */
    private Asset pickedAsset;

    public WidgetCompletionsConfigureActivityBase() {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);

        // Find the widget id from the intent.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        setContentView(R.layout.activity_widget_completions_config);

        // Binding must happen before initView, which reads and wires the bound views.
        ButterKnife.bind(this);

        initView();

        // If they gave us an intent without the widget id, just bail.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

    }

    private void initView() {

        // When an existing widget is reconfigured, its saved fleet is shown and apply is enabled
        // without a new pick.
        WidgetCompletionsDataObject data = CompletionsWidgetPrefsManager.loadAppWidgetDataPref(this, mAppWidgetId);
        if (data != null && data.fracFleet != null) {
            Asset a = data.fracFleet;
            pickedAsset = data.fracFleet;
            assetTextView.setText(a.name);
        }
        applyButton.setEnabled(pickedAsset != null);

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, pressing OK in the dialog closes the activity, leaving the
                // CANCELED result set in onCreate.
                if (!NetworkChangeReceiver.isOnline(WidgetCompletionsConfigureActivityBase.this)) {
                    showOfflineDialog();
                    return;
                }

                final Context context = WidgetCompletionsConfigureActivityBase.this;

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

                // Make sure we pass back the original appWidgetId
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                // The refresh for this id, size and asset is scheduled before the OK result is set
                // and the screen closes.
                WidgetUpdater.startCompletionsWorker(mAppWidgetId, getWidgetSize(), pickedAsset);
                setResult(RESULT_OK, resultValue);
                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without a new result keeps RESULT_CANCELED, so the host cancels
                // placement of a newly added widget.
                finish();
            }
        });

        assetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener updates the label and re-enables apply each time the dialog returns
                // an asset.
                WidgetCompletionsAssetPickerFragment assetPickerFragment = new WidgetCompletionsAssetPickerFragment(new WidgetCompletionsAssetPickerFragment.OnAssetPickedListener() {
                    @Override
                    public void onAssetPicked(Asset asset) {
                        pickedAsset = asset;
                        assetTextView.setText(pickedAsset.name);
                        applyButton.setEnabled(pickedAsset != null);
                    }
                });

                // Any earlier picker under the "assetPicker" tag is removed and committed at once,
                // so only the new picker is shown under that tag.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment prev = getSupportFragmentManager().findFragmentByTag("assetPicker");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.commitNow();
                assetPickerFragment.show(ft, "assetPicker");
            }
        });
    }

    private void showOfflineDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertDialogBuilder.setNeutralButton("OK", (dialog, which) -> {
            dialog.cancel();
            finish();
        });

        alertDialogBuilder.setMessage("Please Sign in to Tornebex Application first or check your Internet connection");

        alertDialogBuilder.show();
    }

    /**
     * This is the default used by the base class; each subclass returns its own size constant
     * instead.
     */
    protected int getWidgetSize() {
        return WIDGET_SIZE_SMALL;
    }
}
