// Stand-in for the Google Mobile Ads banner view: there is no ad service here; it loads and shows nothing.
package b.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public g_2 adSize;
    public String adUnitId;
    public f_2 request;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Load an ad: only keeps the request, since there is no ad service to send it to. */
    public void a(f_2 request) {
        this.request = request;
    }
}
