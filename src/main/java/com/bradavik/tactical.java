/*
 * Shows the bundled Tactical page from the app's assets in a zoomable WebView, with a banner ad
 * and one interstitial ad requested in onCreate. Every back press goes through
 * displayInterstitial, which shows the interstitial once it has loaded and otherwise falls back to
 * the normal back behaviour.
 */
package com.bradavik;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class tactical extends AppCompatActivity{
    WebView webView;
    String url = "file:///android_asset/Tactical.html";
    private InterstitialAd interstitial;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tactical);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(tactical.this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitial.loadAd(new AdRequest.Builder().build());


        // Load the bundled page into the WebView
        webView = findViewById(R.id.webView);
        webView.getSettings().setSupportZoom(true);

        webView.loadUrl(url);

    }
    public void displayInterstitial()
    {
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }
        else {
            // This line runs only when no ad is ready. In the other branch, the back press shows
            // the ad instead of closing this page.
            super.onBackPressed();
        }

    }
    @Override
    public void onBackPressed() {

        displayInterstitial();
    }


}
