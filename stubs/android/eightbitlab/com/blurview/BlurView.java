/*
 * Stand-in for BlurView (eightbitlab.com.blurview.BlurView, the com.eightbitlab:blurview 1.6.x
 * library), which is not served in this registry. It is a plain FrameLayout that shows its
 * children; the blur itself is rendering and is not rebuilt. Only the members the app calls
 * are here.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the settings chain; the settings are only recorded.
     */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return new BlurViewFacade(rootView);
    }
}
