/*
 * Forwards every ad event to the host fragment's loadNativeAd, ignoring the event's argument.
 */
package app.booster.ui;

import app.callback.AdListener;

public final class NativeAdCallback implements AdListener {
    public final BoosterFragment host;

    @Override
    public final void onAdEvent(b.d.b.a.a.c0.b_2 ad) {
        host.loadNativeAd();
    }

    public NativeAdCallback(BoosterFragment fragment) {
        this.host = fragment;
    }
}
