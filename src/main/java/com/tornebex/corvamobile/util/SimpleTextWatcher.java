package com.tornebex.corvamobile.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A helper class for creating a TextWatcher that only reacts after the text has changed.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
