// Stand-in for the Google Mobile Ads banner size: a width and height in dp plus the flags callers set.
package b.d.b.a.a;

public class g_2 {
    /** Standard 320x50 banner. */
    public static final g_2 i = new g_2(320, 50);
    /** Fixed size used when no Activity is at hand. */
    public static final g_2 o = new g_2(320, 50);
    /** Invalid size (no usable height). */
    public static final g_2 q = new g_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;
    public boolean e;
    public int f;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
