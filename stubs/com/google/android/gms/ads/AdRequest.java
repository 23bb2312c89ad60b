// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it only lets the app run.
package com.google.android.gms.ads;

/** An ad request; the stand-in has no targeting to carry. */
public final class AdRequest {
    private AdRequest() {
    }

    /**
     * Builder has only build(), unlike the SDK.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
