// Stand-in for the Google Mobile Ads native ad: never filled by an ad service; only a test builds one with its assets.
package b.d.b.a.a.c0;

import b.d.b.a.e.a.kq;

public class b_2 {
    private final String advertiser;
    private final String body;
    private final String callToAction;
    private final String headline;
    private final Object icon;
    private final kq mediaContent;
    private final String price;
    private final Double starRating;
    private final String store;

    public b_2(String advertiser, String body, String callToAction, String headline, Object icon,
            kq mediaContent, String price, Double starRating, String store) {
        this.advertiser = advertiser;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.icon = icon;
        this.mediaContent = mediaContent;
        this.price = price;
        this.starRating = starRating;
        this.store = store;
    }

    public String a() {
        return advertiser;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    /** Icon image; callers cast it to y40. */
    public Object e() {
        return icon;
    }

    public kq f() {
        return mediaContent;
    }

    public String g() {
        return price;
    }

    public Double h() {
        return starRating;
    }

    public String i() {
        return store;
    }
}
