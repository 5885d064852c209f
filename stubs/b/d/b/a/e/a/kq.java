// Stand-in for the Google Mobile Ads native media content: a source of the remote video controller plus the local one.
package b.d.b.a.e.a;

import android.os.RemoteException;

import b.d.b.a.a.s;

public class kq {
    /** Gives the remote video controller, or null when there is no video. */
    public interface Source {
        Object g() throws RemoteException;
    }

    public final Source a;
    public final s b = new s();

    /** Media content without video. */
    public kq() {
        this(new Source() {
            @Override
            public Object g() {
                return null;
            }
        });
    }

    public kq(Source remoteSource) {
        this.a = remoteSource;
    }
}
