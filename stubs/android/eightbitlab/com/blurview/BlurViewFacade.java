/*
 * Stand-in for BlurViewFacade of BlurView (com.eightbitlab:blurview 1.6.x), which is not served in
 * this registry. It records the blur settings the app passes and draws nothing.
 */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class BlurViewFacade {

    final ViewGroup rootView;
    Drawable frameClearDrawable;
    RenderScriptBlur blurAlgorithm;
    float blurRadius;
    boolean blurAutoUpdate;
    boolean hasFixedTransformationMatrix;

    BlurViewFacade(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    public BlurViewFacade setBlurAlgorithm(RenderScriptBlur blurAlgorithm) {
        this.blurAlgorithm = blurAlgorithm;
        return this;
    }

    public BlurViewFacade setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    public BlurViewFacade setBlurAutoUpdate(boolean blurAutoUpdate) {
        this.blurAutoUpdate = blurAutoUpdate;
        return this;
    }

    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        this.hasFixedTransformationMatrix = hasFixedTransformationMatrix;
        return this;
    }
}
