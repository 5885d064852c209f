// Stand-in for the Google Mobile Ads video controller: holds the attached remote controller and the callbacks; plays nothing.
package b.d.b.a.a;

public class s {
    public final Object a_4 = new Object();
    /** The attached remote controller; null when the ad has no video. */
    public Object b_4;
    public s.a callbacks;

    public void a(s.a callbacks) {
        synchronized (a_4) {
            this.callbacks = callbacks;
        }
    }

    public void b(Object remote) {
        synchronized (a_4) {
            this.b_4 = remote;
        }
    }

    /** Video lifecycle callbacks. */
    public static abstract class a {
        /** Called when the video ends; does nothing by default. */
        public void a() {
        }
    }
}
