/*
 * Stand-in for RenderScriptBlur of BlurView (com.eightbitlab:blurview 1.6.x), which is not served
 * in this registry. A plain class: the blur is rendering and is not rebuilt.
 */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}
