/*
 * Moves from the start screen to the main screen once an interstitial ad is dismissed, and asks
 * for another ad either way. Start_Activity sets pendingTarget before showing the ad, and only the
 * value 1 starts anything.
 */
package app.ui.tasks;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.MainActivity;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Start_Activity;

public class StartInterstitialListener implements InterstitialAdListener {

    public final Start_Activity activity;

    public StartInterstitialListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        if (activity.pendingTarget ==1) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing takes the start screen off the back stack, so pressing back on the main
            // screen does not return to it.
            activity.finish();
        }
        // This is called for any target, even after finish.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
