// Stand-in for the Google Mobile Ads native ad image: just wraps a drawable.
package b.d.b.a.e.a;

import android.graphics.drawable.Drawable;

public class y40 {
    public final Drawable b_4;

    public y40(Drawable drawable) {
        this.b_4 = drawable;
    }
}
