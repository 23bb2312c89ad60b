/*
 * Robolectric tests that drive MainActivity and its seven page activities on the JVM, checking
 * button labels, which page each button starts, WebView asset loading, the interstitial ad and
 * back-button handling. The four static arrays are read in parallel by index, so entry i of each
 * must describe the same page. The interstitial is read from each activity's private
 * "interstitial" field, and the ad assertions hold only because the stubbed InterstitialAd becomes
 * ready at once on loadAd and is used up by show().
 */
package com.bradavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Parallel to WORDS, ASSETS and PAGES: reordering or adding a page means editing all four at
     * the same index. Coin and Cheat use ".htm", so each name must match its asset file exactly.
     */
    private static final int[] BUTTONS = {R.id.intro, R.id.match, R.id.dream, R.id.coin,
            R.id.reward, R.id.tactical, R.id.cheat};
    private static final String[] WORDS = {"Intro", "Match", "Dream", "Coin", "Reward",
            "Tactical", "Cheat"};
    private static final String[] ASSETS = {"Intro.html", "Match.html", "Dream.html", "Coin.htm",
            "Reward.html", "Tactical.html", "Cheat.htm"};
    private static final Class<?>[] PAGES = {intro.class, match.class, dream.class, coin.class,
            reward.class, tactical.class, cheat.class};

    /**
     * setupActivity runs create, start and resume, so whatever onCreate does, including loading
     * the interstitial, has already happened.
     */
    private static MainActivity home() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * ReflectionHelpers throws if no field has this name, so renaming the field in the activities
     * breaks every ad test.
     */
    private static InterstitialAd interstitial(Activity activity) {
        return ReflectionHelpers.getField(activity, "interstitial");
    }

    /**
     * Runs tasks posted to the main looper, so dialog show and dismiss have taken effect before
     * the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeScreenShowsButtonsBannerAndLoadsInterstitial() {
        MainActivity activity = home();
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(WORDS[i], ((Button) activity.findViewById(BUTTONS[i])).getText().toString());
        }
        assertNotNull((AdView) activity.findViewById(R.id.adView));
        InterstitialAd ad = interstitial(activity);
        // True straight after setup only because the stub marks an ad loaded on loadAd.
        assertTrue(ad.isLoaded());
        assertEquals(activity.getString(R.string.interstitial_ad_unit_id),
                ReflectionHelpers.getField(ad, "adUnitId"));
        // An empty menu: the activity must accept the options panel (return true) yet add no
        // items.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        assertEquals(0, menu.size());
    }

    @Test
    public void eachButtonOpensItsPage() {
        MainActivity activity = home();
        for (int i = 0; i < BUTTONS.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // page started by its own click.
            activity.findViewById(BUTTONS[i]).performClick();
            assertEquals(PAGES[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void interstitialShowsOnFirstClickOnlyUntilHomeIsCreatedAgain() {
        MainActivity activity = home();
        activity.findViewById(R.id.coin).performClick();
        // The first click calls show(), which clears loaded, yet the page is still started.
        assertFalse("the loaded ad was shown", interstitial(activity).isLoaded());
        assertEquals(coin.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.dream).performClick();
        assertEquals(dream.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A fresh home() runs onCreate again and loads a new ad, so the used-up state belongs to
        // one activity instance.
        assertTrue(interstitial(home()).isLoaded());
    }

    @Test
    public void eachPageLoadsItsAssetWithZoomUnderBanner() throws Exception {
        for (int i = 0; i < PAGES.length; i++) {
            // asSubclass throws ClassCastException if a page class is not an AppCompatActivity.
            AppCompatActivity page = Robolectric
                    .buildActivity(PAGES[i].asSubclass(AppCompatActivity.class)).setup().get();
            WebView webView = page.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + ASSETS[i], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().supportZoom());
            assertNotNull((AdView) page.findViewById(R.id.adView));
            try (InputStream in = page.getAssets().open(ASSETS[i])) {
                // The "\\A" delimiter makes the whole stream one token; an empty asset makes
                // next() throw NoSuchElementException.
                String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                assertTrue(html.contains("<h1>" + WORDS[i] + "</h1>"));
            }
        }
    }

    @Test
    public void backOnPageShowsReadyAdAndStaysThenLeaves() {
        tactical page = Robolectric.setupActivity(tactical.class);
        // With the ad ready, the first back shows it and keeps the page open.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertFalse(interstitial(page).isLoaded());
        // The ad is now used up, so this back leaves the page.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backOnHomeAsksToExitNoStaysYesFinishes() {
        MainActivity activity = home();
        activity.onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do You Want To Exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Not cancelable, so only the buttons close the dialog.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        // Read again so the click goes to the dialog shown by the second back.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
