// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it only lets the app run.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner's place in a layout. There is no ad network, so it stays empty. */
public class AdView extends View {
    /**
     * A plain View, unlike the SDK's ViewGroup.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
