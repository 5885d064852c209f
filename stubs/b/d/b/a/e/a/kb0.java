// Stand-in for the Google Mobile Ads adaptive banner height helper: computed from the screen's display metrics.
package b.d.b.a.e.a;

import android.content.Context;
import android.util.DisplayMetrics;

public class kb0 {
    /**
     * The screen's height in dp for the context's current orientation.
     */
    public static int d(Context context, int orientation) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }
}
