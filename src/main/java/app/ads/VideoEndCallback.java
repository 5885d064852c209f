/*
 * Video lifecycle callback whose constructor and a() do nothing.
 */
package app.ads;

import b.d.b.a.a.s;

public class VideoEndCallback extends s.a {
    public VideoEndCallback(MainAdapter mainAdapter) {}

    @Override
    public void a() {
    }
}
