/*
 * A TextInputEditText subclass that passes each of the three standard constructors straight to its
 * parent and adds nothing else.
 */
package com.tornebex.corvamobile.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

public class MentionTextInput extends TextInputEditText {
    public MentionTextInput(Context context) {
        super(context);
    }

    public MentionTextInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionTextInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
