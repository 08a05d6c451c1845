/*
 * A collapsible filter section. The constructor inflates a fixed header-and-content layout into
 * this view, and child views added afterwards, such as children declared in XML, are sent into the
 * inner content container. Tapping the header's click area flips the expand toggle, and that
 * toggle's listener shows or hides the content. Both this view and the content animate their size
 * changes. A caller can hook the second header toggle, which then becomes visible and forces the
 * content open before passing each change on.
 */
package com.tornebex.corvamobile.views;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import com.tornebex.corvamobile.R;

public class ExpandableFilterLayout extends LinearLayout {
    private LinearLayout contentView;
    private View clickableView;
    private ToggleButton toggleView;
    private ToggleButton toggleSelectAllView;
    private TextView headerText;
    private RelativeLayout header;

    public ExpandableFilterLayout(Context context) {
        this(context, null);
    }

    public ExpandableFilterLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableFilterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view makes inflate call addView while contentView is still null, so
        // the template's own views become direct children rather than content.
        LayoutInflater.from(context).inflate(R.layout.expandable_filter_layout, this);
        LayoutTransition transition = new LayoutTransition();
        // LayoutTransition leaves CHANGING off by default, and turning it on animates this
        // layout's resize when the content is collapsed or expanded.
        transition.enableTransitionType(LayoutTransition.CHANGING);
        setLayoutTransition(transition);
        contentView = this.findViewById(R.id.content);
        toggleView = findViewById(R.id.expandableLayoutToggle);
        toggleSelectAllView = findViewById(R.id.expandableLayoutToggleClear);
        toggleSelectAllView = findViewById(R.id.expandableLayoutToggleClear);
        header = findViewById(R.id.expandableLayoutHeaderContainer);
        headerText = findViewById(R.id.expandableLayoutHeader);
        clickableView = findViewById(R.id.expandableLayoutClickView);

        // Assumes the inflated content container already carries a LayoutTransition; if
        // getLayoutTransition returns null, the next line throws NullPointerException.
        LayoutTransition layoutTransition = contentView.getLayoutTransition();
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        contentView.setLayoutTransition(layoutTransition);

        clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleView.toggle();
            }
        });
        // Visibility is flipped from the content's current state and isChecked is ignored. So
        // after setOnClearToggleClick forces the content open, the next tap closes it whatever the
        // toggle shows.
        toggleView.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (contentView.getVisibility() == View.VISIBLE) {
                contentView.setVisibility(View.GONE);
            }else{
                contentView.setVisibility(View.VISIBLE);
            }
        });
        // Index 0 of the ExpandableFilterLayout styleable is the header text; it is null when the
        // attribute is absent or attrs is null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableFilterLayout, 0, 0);
        CharSequence text = a.getString(0);
        a.recycle();

        headerText.setText(text);

    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {

        // contentView is null only during the constructor's inflate, so the template lands in this
        // layout and every later child lands in the content container.
        if (contentView == null){
            super.addView(child, index, params);
        }else{
            contentView.addView(child, index, params);
        }
    }

    /**
     * Each call replaces the clear toggle's previous listener. The wrapper opens the content
     * before the caller's listener runs, so that listener always sees it visible.
     */
    public void setOnClearToggleClick(CompoundButton.OnCheckedChangeListener l) {
        toggleSelectAllView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            contentView.setVisibility(View.VISIBLE);
            l.onCheckedChanged(buttonView, isChecked);
        });
        toggleSelectAllView.setVisibility(View.VISIBLE);
    }
}
