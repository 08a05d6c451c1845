package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding (androidx.databinding:viewbinding), which Balloon's generated
 * layout bindings implement and which is not served here: a binding hands out the root view of
 * its layout.
 */
public interface ViewBinding {

    View getRoot();
}
