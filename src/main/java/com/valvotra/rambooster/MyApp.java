package com.valvotra.rambooster;

import android.app.Activity;
import android.app.Application;

import app.callback.AdListener;

import b.d.b.a.a.c0.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the ad state the screens share. There is no ad service here, so no
 * native ad arrives unless one is handed to adManager.onAdLoaded.
 */
public class MyApp extends Application {

    /**
     * One per process; screens reach it through getApplication().
     */
    public AdManager adManager = new AdManager();

    /**
     * When the last banner was requested; AppUtils.createAdView throttles banners on it.
     */
    public long lastAdTimeMillis;

    /**
     * The loaded native ad, or null.
     */
    public b_2 getNativeAd() {
        return adManager.nativeAd;
    }

    /**
     * Called after a user action, where an interstitial ad would show; with no ad service there
     * is none to show.
     */
    public void trackActivity(Activity activity) {
    }

    /**
     * Keeps the loaded native ad and tells the registered listeners when one arrives.
     */
    public static final class AdManager {
        public b_2 nativeAd;
        public final List<AdListener> listeners = new ArrayList<>();

        /**
         * There is no duplicate check, so a listener added twice hears each ad twice.
         */
        public void registerCallback(AdListener listener) {
            listeners.add(listener);
        }

        public void onAdLoaded(b_2 ad) {
            // A later ad replaces the earlier one; null is stored as given.
            nativeAd = ad;
            // Iterating a copy lets a listener register or unregister during its callback without
            // a ConcurrentModificationException.
            for (AdListener listener : new ArrayList<>(listeners)) {
                listener.onAdEvent(ad);
            }
        }
    }
}
