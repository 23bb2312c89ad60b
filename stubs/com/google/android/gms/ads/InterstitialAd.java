// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it only lets the app run.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. There is no ad network: a loaded ad is ready at once, and show() uses it up,
 * so isLoaded() is false again until the next loadAd.
 */
public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the SDK, loads without an ad unit ID set.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
