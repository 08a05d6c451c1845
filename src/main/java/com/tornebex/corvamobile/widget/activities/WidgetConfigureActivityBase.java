/*
 * Configuration screen for a home-screen widget. It reads the widget id from the launch intent and
 * restores any saved asset and unit choices. It lets the user pick an asset and imperial or metric
 * units for three readings. On apply it starts the drilling worker with those choices and returns
 * RESULT_OK. Subclasses change only the size code returned by getWidgetSize.
 */
package com.tornebex.corvamobile.widget.activities;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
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
import com.tornebex.corvamobile.widget.WidgetDataObject;
import com.tornebex.corvamobile.widget.WidgetPrefsManager;
import com.tornebex.corvamobile.widget.fragments.WidgetAssetPickerFragment;
import com.tornebex.corvamobile.widget.models.WidgetUnitSystem;

import dagger.android.support.DaggerAppCompatActivity;

public class WidgetConfigureActivityBase extends DaggerAppCompatActivity {

    /**
     * Size codes passed to the worker; each sized subclass returns one of these.
     */
    public static final int WIDGET_SIZE_SMALL = 0;

    public static final int WIDGET_SIZE_MEDIUM = 1;

    public static final int WIDGET_SIZE_BIG = 3;

    @BindView(R.id.widgetConfig_apply)
    Button applyButton;

    @BindView(R.id.widgetConfig_cancel)
    Button cancelButton;

    @BindView(R.id.widgetConfig_asset)
    ViewGroup assetLayout;

    @BindView(R.id.widgetConfig_assetText)
    TextView assetTextView;

    @BindView(R.id.widgetConfig_bitUnits)
    ViewGroup bitUnitsLayout;

    @BindView(R.id.widgetConfig_bitUnitsText)
    TextView bitUnitsTextView;

    @BindView(R.id.widgetConfig_mudUnits)
    ViewGroup mudUnitsLayout;

    @BindView(R.id.widgetConfig_mudUnitsText)
    TextView mudUnitsTextView;

    @BindView(R.id.widgetConfig_directionalUnits)
    ViewGroup directionalUnitsLayout;

    @BindView(R.id.widgetConfig_directionalUnitsText)
    TextView directionalUnitsTextView;

    /**
     * Stays INVALID_APPWIDGET_ID when the launch intent has no extras or no id extra, and that
     * makes onCreate finish.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    /**
     * Current unit selections start as IMPERIAL and are replaced by saved values in initView or by
     * the units dialog. bitUnits is filled from the saved depth units.
     */
    private WidgetUnitSystem bitUnits = WidgetUnitSystem.IMPERIAL;

    private WidgetUnitSystem mudUnits = WidgetUnitSystem.IMPERIAL;

    private WidgetUnitSystem directionalUnits = WidgetUnitSystem.IMPERIAL;

    /**
     * Null until an asset is restored or picked; the apply button stays disabled while it is null.
     */
    private Asset pickedAsset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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

        setContentView(R.layout.activity_widget_config);
        ButterKnife.bind(this);

        // initView runs before the id check. With an invalid id it still loads prefs under that id
        // and sets up the listeners, and then finish() ends the activity with the CANCELED result
        // set above.
        initView();

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
    }

    private void initView() {
        // Null when nothing is saved for this widget id, in which case the IMPERIAL defaults stay.
        WidgetDataObject data = WidgetPrefsManager.loadAppWidgetDataPref(this, mAppWidgetId);
        if (data != null) {
            // A saved rig is restored only if it still has an active well. Otherwise the user must
            // pick an asset again before apply is enabled.
            if (data.rig != null && data.rig.getActiveWell() != null) {
                pickedAsset = data.rig;
                assetTextView.setText(pickedAsset.getFullName());
            }

            // The saved depth units fill the bit-units row.
            bitUnits = data.getDepthUnits();
            mudUnits = data.getMudDensityUnits();
            directionalUnits = data.getDirectionalDivergenceUnits();
        }

        bitUnitsTextView.setText(bitUnits.getTitle());
        mudUnitsTextView.setText(mudUnits.getTitle());
        directionalUnitsTextView.setText(directionalUnits.getTitle());

        applyButton.setEnabled(pickedAsset != null);

        applyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                final Context context = WidgetConfigureActivityBase.this;

                // When offline, the dialog's OK button finishes the activity with RESULT_CANCELED
                // still set, so no worker is started.
                if (!NetworkChangeReceiver.isOnline(context)) {
                    showOfflineDialog();
                    return;
                }

                // It is the responsibility of the configuration activity to update the app widget
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

                // Make sure we pass back the original appWidgetId
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);

                // getWidgetSize is overridden per subclass. For example,
                // WidgetConfigureActivityBig passes 3, while the base class passes 0.
                WidgetUpdater.startDrillingWorker(mAppWidgetId, getWidgetSize(), pickedAsset,
                        bitUnits, mudUnits, directionalUnits);

                // RESULT_OK with the same widget id tells the host to keep the widget.
                setResult(RESULT_OK, resultValue);
                finish();
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Finishing here leaves the RESULT_CANCELED set in onCreate, so the host cancels
                // the placement.
                finish();
            }
        });

        assetLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                WidgetAssetPickerFragment pickerFragment =
                        new WidgetAssetPickerFragment(new WidgetAssetPickerFragment.OnAssetPickedListener() {
                            @Override
                            public void onAssetPicked(Asset asset) {
                                // The callback stores the selection, shows its name and enables
                                // apply once an asset arrives.
                                pickedAsset = asset;
                                assetTextView.setText(pickedAsset.getFullName());
                                applyButton.setEnabled(pickedAsset != null);
                            }
                        });

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Any picker already shown under the same tag is removed first, so repeated taps
                // don't stack two pickers.
                Fragment prev = getSupportFragmentManager().findFragmentByTag("assetPicker");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.commitNow();

                pickerFragment.show(ft, "assetPicker");
            }
        });

        // Units dialog target: 0 = bit depth, 1 = mud density, 2 = directional divergence
        bitUnitsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showUnitsDialog(0);
            }
        });

        mudUnitsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showUnitsDialog(1);
            }
        });

        directionalUnitsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showUnitsDialog(2);
            }
        });
    }

    /**
     * The OK button both closes the dialog and finishes the activity, leaving the CANCELED result.
     */
    private void showOfflineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setNeutralButton("OK", (di, which) -> {
            di.cancel();
            finish();
        });
        builder.setMessage("Please Sign in to Tornebex Application first or check your Internet connection");

        builder.show();
    }

    private void unitsPicked(int which, WidgetUnitSystem unitSystem) {

        // which 1 sets mud density and 2 sets directional divergence. Any other value, including
        // 0, sets bit depth. Each branch also updates its label.
        switch (which) {
            case 1:
                mudUnits = unitSystem;
                mudUnitsTextView.setText(unitSystem.getTitle());
                break;
            case 2:
                directionalUnits = unitSystem;
                directionalUnitsTextView.setText(unitSystem.getTitle());
                break;
            default:
                bitUnits = unitSystem;
                bitUnitsTextView.setText(unitSystem.getTitle());
        }
    }

    private void showUnitsDialog(int which) {

        final AlertDialog.Builder ad = new AlertDialog.Builder(this);
        // Array order must match the switch below: position 0 is IMPERIAL and position 1 is
        // METRIC.
        CharSequence[] array = new CharSequence[2];
        array[0] = WidgetUnitSystem.IMPERIAL.getTitle();
        array[1] = WidgetUnitSystem.METRIC.getTitle();

        ad.setItems(array, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    // Any position other than 1 falls back to IMPERIAL. For example, which 1 with
                    // item 1 sets mud density to METRIC.
                    case 1:
                        unitsPicked(which, WidgetUnitSystem.METRIC);
                        break;

                    default:
                        unitsPicked(which, WidgetUnitSystem.IMPERIAL);
                }
            }
        });

        ad.show();
    }

    /**
     * The base returns WIDGET_SIZE_SMALL; subclasses override this to send their own size to the
     * worker.
     */
    protected int getWidgetSize() {
        return WIDGET_SIZE_SMALL;
    }
}
