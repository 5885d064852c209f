// Stand-in for the Google Mobile Ads ad request and its builder: carries nothing, as there is no ad service.
package b.d.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
        public a() {
        }
    }
}
