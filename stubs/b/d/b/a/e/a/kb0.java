// Stand-in for the Google Mobile Ads adaptive banner height helper: computed from the screen's display metrics.
package b.d.b.a.e.a;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class kb0 {
    /**
     * Banner height in dp for the context's screen: 15% of the screen height, kept within 50..90;
     * -1 when the screen height is unknown.
     */
    public static int d(Context context, int orientation) {
        if (context == null) {
            return -1;
        }
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources == null ? null : resources.getDisplayMetrics();
        if (metrics == null || metrics.density <= 0 || metrics.heightPixels <= 0) {
            return -1;
        }
        float screenHeightDp = metrics.heightPixels / metrics.density;
        return Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
    }
}
