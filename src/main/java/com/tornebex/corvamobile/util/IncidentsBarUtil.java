/*
 * Shows a full-width, indefinite Snackbar carrying a custom incident layout, either a
 * service-failure message or a reconnecting message, and hides the soft keyboard. The last shown
 * Snackbar is kept in a field so hide can dismiss it; without an anchor the bar is placed at the
 * top of its parent instead of above an anchor view.
 */
package com.tornebex.corvamobile.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornebex.corvamobile.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class IncidentsBarUtil {

    public static final int NO_ANCHOR = -1;

    /**
     * Holds only the most recent bar; a second show replaces the reference, so hide then dismisses
     * only that one.
     */
    Snackbar snackbar;

    public void show(View view, int anchorId, boolean isServiceFailure) {
        // The empty text and indefinite length leave the bar visible until hide; the visible
        // content comes from the inflated view added below.
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
        if (anchorId != NO_ANCHOR) {
            snackbar.setAnchorView(anchorId);
        }
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
        snackbar.getView().setBackgroundColor(view.getContext().getResources().getColor(R.color.incidentBarColor));

        LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        @SuppressLint("InflateParams") View snackView = inflater.inflate(R.layout.incidents_bar, null);

        TextView textView = snackView.findViewById(R.id.incidentBarText);
        ImageView imageView = snackView.findViewById(R.id.incidentBarIcon);

        if (isServiceFailure) {
            textView.setText("Acme is experiencing system service issues..");
            imageView.setImageResource(R.drawable.ic_report_problem);
        } else {
            textView.setText("Reconnecting..");
            imageView.setImageResource(R.drawable.ic_cached);
        }

        // The casts rely on the Snackbar view being a SnackbarLayout whose layout params are
        // FrameLayout.LayoutParams; other params would throw ClassCastException.
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        if (anchorId == NO_ANCHOR) {
            layoutParams.gravity = Gravity.TOP;
        }
        layout.setLayoutParams(layoutParams);

        // Index 0 puts the incident view before the Snackbar's own content views.
        layout.addView(snackView, 0);
        snackbar.show();

        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hide() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
