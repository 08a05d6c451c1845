/*
 * Shows an image with an overlaid progress bar and cancel button, all inflated from one layout by
 * each constructor through initView. setProgress shows the bar only while a value lies strictly
 * between 0 and 100, and setImageBitmap forwards to the inner ImageView. Taps on the cancel button
 * are reported through the nested OnCancelUploadListener.
 */
package com.tornebex.corvamobile.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornebex.corvamobile.R;

public class ProgressImageView extends FrameLayout {
    private ImageView imageView;
    private ProgressBar progressBar;
    private ImageButton cancelButton;
    private OnCancelUploadListener onCancelUploadListener;

    public ProgressImageView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ProgressImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ProgressImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public ProgressImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflatedView = layoutInflater.inflate(R.layout.view_progress_image, this);

        imageView = inflatedView.findViewById(R.id.progressImage_view);
        progressBar = inflatedView.findViewById(R.id.progressImage_bar);
        cancelButton = inflatedView.findViewById(R.id.progressImage_cancel);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressImageView, 0, 0);
            a.recycle();
        }
    }

    /**
     * Only 1 to 99 show the bar. For example, 50 shows it at half, while 0, 100, -5 or 120 hide it
     * with GONE, so it takes no space.
     */
    public void setProgress(int percentage) {
        if (percentage > 0 && percentage < 100) {
            this.progressBar.setVisibility(VISIBLE);
            this.progressBar.setProgress(percentage);
        } else {
            this.progressBar.setVisibility(GONE);
        }
    }

    /**
     * The lambda reads the field when the click happens, so a later call redirects taps to the new
     * listener. If null is passed, a tap throws NullPointerException.
     */
    public void setOnCanceUploadlListener(OnCancelUploadListener listener) {
        onCancelUploadListener = listener;
        cancelButton.setOnClickListener(v -> onCancelUploadListener.onCancel());
    }

    public void setImageBitmap(Bitmap bitmap) {
        // Only the image changes; progress and cancel state stay as they were.
        this.imageView.setImageBitmap(bitmap);
    }

    /**
     * Callback for taps on the cancel button. It takes no arguments, so the receiver has to know
     * which upload belongs to this view.
     */
    public interface OnCancelUploadListener {
        void onCancel();
    }
}
