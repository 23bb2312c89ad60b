/*
 * Home screen that shows a banner ad, preloads one interstitial ad, and sends each of seven
 * buttons to its own page activity. onCreate must run first, because it sets the layout, starts
 * both ad requests and registers this activity as the single click listener. onClick matches the
 * tapped view's id, starts the matching page, then calls displayInterstitial. Pressing back asks
 * for confirmation before the activity finishes.
 */
package com.bradavik;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created and loaded once in onCreate and then checked on every button click, so it must not
     * be used before onCreate has run.
     */
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        //Creating Banner Ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Creating Interstitial Ad that comes up after clicking a button
        //Enter the ad id in res/values/strings
        interstitial = new InterstitialAd(MainActivity.this);
        // The ad unit id comes from a string resource and has to be set before loadAd is called on
        // the next line.
        interstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitial.loadAd(new AdRequest.Builder().build());

        Button intro, match,dream,coin,reward,tactical,cheat;

        intro = findViewById(R.id.intro);
        match = findViewById(R.id.match);
        dream = findViewById(R.id.dream);
        coin = findViewById(R.id.coin);
        reward = findViewById(R.id.reward);
        tactical = findViewById(R.id.tactical);
        cheat = findViewById(R.id.cheat);
        // All seven buttons share this one listener, and onClick tells them apart by view id.
        intro.setOnClickListener(this);
        match.setOnClickListener(this);
        dream.setOnClickListener(this);
        coin.setOnClickListener(this);
        reward.setOnClickListener(this);
        tactical.setOnClickListener(this);
        cheat.setOnClickListener(this);

    }


    public void displayInterstitial()
    {
        // If the ad has not finished loading, nothing is shown, but the click has already opened
        // its page.
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }

    }
    @Override
    public void onClick(View v) {

        // Each id maps to exactly one page class. The page is started first, and the interstitial
        // is shown afterwards only if it is ready.
        if(v.getId()==R.id.intro){
            Intent i1 = new Intent(this, intro.class);
            startActivity(i1);
            displayInterstitial();
        }
        if(v.getId()==R.id.match){
            Intent i1 = new Intent(this, match.class);
            startActivity(i1);
            displayInterstitial();
        }
        if(v.getId()==R.id.dream){
            Intent i1 = new Intent(this, dream.class);
            startActivity(i1);
            displayInterstitial();
        }
        if(v.getId()==R.id.coin){
            Intent i1 = new Intent(this, coin.class);
            startActivity(i1);
            displayInterstitial();
        }
        if(v.getId()==R.id.reward){
            Intent i1 = new Intent(this, reward.class);
            startActivity(i1);
            displayInterstitial();
        }
        if(v.getId()==R.id.tactical){
            Intent i1 = new Intent(this, tactical.class);
            startActivity(i1);
            displayInterstitial();
        }
        if(v.getId()==R.id.cheat){
            Intent i1 = new Intent(this, cheat.class);
            startActivity(i1);
            displayInterstitial();
        }

    }
    @Override
    public void onBackPressed() {

        // Because setCancelable(false) is set, only the buttons can close this dialog. Yes
        // finishes the activity, and No has a null listener, so it just dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(
                "Do You Want To Exit?")
                .setCancelable(false)
                .setPositiveButton("Yes",new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog,int id){
                        MainActivity.this.finish();

                    }
                }).setNegativeButton("No",null).show();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so no menu items are added.
        return true;
    }
}
