/*
 * Sends the user from the main screen to the screen it picked once an interstitial ad is
 * dismissed, then requests the next ad. The main activity stores its choice in its public
 * pendingTarget field before showing the ad, and onInterstitialDismissed reads that number to
 * start the matching screen. The other ad callbacks do nothing.
 */
package app.ui.tasks;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Infrared.MyInfrared;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection.DetectorActivity;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Detection_Ons;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Detection_Threes;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.MainActivity;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.TipTric;

public class MainInterstitialListener implements InterstitialAdListener {

    /**
     * Kept so that pendingTarget and interstitialAd can be read when the ad closes.
     */
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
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
            // Each value from 1 to 5 picks one screen, so at most one screen starts. For example,
            // 3 starts DetectorActivity, and 0 or 6 starts none.
            activity.startActivity(new Intent(activity,TipTric.class));
        }
        if (activity.pendingTarget ==2) {
            activity.startActivity(new Intent(activity,MyInfrared.class));
        }
        if (activity.pendingTarget ==3) {
            activity.startActivity(new Intent(activity,DetectorActivity.class));
        }
        if (activity.pendingTarget ==4) {
            activity.startActivity(new Intent(activity,Detection_Ons.class));
        }
        if (activity.pendingTarget ==5) {
            activity.startActivity(new Intent(activity,Detection_Threes.class));
        }
        // This runs for every target, even when no screen was started, so that the next choice has
        // an ad loading.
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
