/*
 * Delivers each posted response once to a single observer: the wrapper forwards non-null values
 * and then resets the value to null, so a re-attached observer does not see the same response
 * again.
 */
package com.tornebex.corvamobile.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tornebex.corvamobile.network.ResponseWrapper;

public class ActionLiveData<T extends ResponseWrapper> extends MutableLiveData<T> {

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        if (hasObservers()) {
            throw new IllegalStateException("Only one observer can exist at a time");
        }

        super.observe(owner, t -> {
            if (t == null) {
                return;
            }
            observer.onChanged(t);
            // The null set here passes back through the wrapper and is dropped by the check above.
            setValue(null);
        });
    }

    public void sendAction(T response) {
        setValue(response);
    }
}
