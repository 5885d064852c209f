// Stand-in for the Google Mobile Ads error log: writes to the Android log.
package e.q;

import android.util.Log;

public class a {
    public static void a3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
