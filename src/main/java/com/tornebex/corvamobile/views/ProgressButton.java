/*
 * Wraps a MaterialButton and a ProgressBar in a FrameLayout, inflated from one layout by every
 * constructor through initView. Optional XML attributes set the button's text and initial enabled
 * state, and setLoading shows the spinner while disabling the button. Enabling, click listeners
 * and programmatic clicks all go to the inner button rather than to the frame.
 */
package com.tornebex.corvamobile.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.corvamobile.R;
import com.google.android.material.button.MaterialButton;

public class ProgressButton extends FrameLayout {
    private MaterialButton button;
    private ProgressBar progressBar;
    private CharSequence text;
    private boolean enabled;

    public ProgressButton(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ProgressButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ProgressButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public ProgressButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflatedView = layoutInflater.inflate(R.layout.view_progress_button, this);

        button = inflatedView.findViewById(R.id.progress_button);
        progressBar = inflatedView.findViewById(R.id.progress_button_bar);

        // Without attrs, the button keeps the text and enabled state from the inflated layout.
        // With attrs, index 1 gives the text and index 0 gives enabled, defaulting to true.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);
            text = a.getString(1);
            enabled = a.getBoolean(0, true);
            a.recycle();
            button.setText(text);
            button.setEnabled(enabled);
        }
    }

    /**
     * Writes !loading straight to the button, so setLoading(false) re-enables it even if
     * setEnabled(false) was called earlier.
     */
    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? VISIBLE : INVISIBLE);
        button.setEnabled(!loading);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner button changes; super is not called, so the frame's own enabled flag
        // keeps its value.
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Registering here makes clicks on the inner button reach l. The button covers the frame,
        // so a listener on the frame itself would not see them.
        button.setOnClickListener(l);
    }

    @Override
    public boolean callOnClick() {
        // Returns whether the button had a listener to call, as View.callOnClick does.
        return button.callOnClick();
    }
}
