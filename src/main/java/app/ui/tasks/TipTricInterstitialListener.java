/*
 * Opens the tips detail screen for the topic picked on the tips screen once an interstitial ad is
 * dismissed. TipTric stores its choice in pendingTarget before showing the ad. Values 1 to 4 each
 * start Tips_Detai with a different string under the "type" extra, and any other value starts
 * nothing. The remaining callbacks do nothing.
 */
package app.ui.tasks;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.TipTric;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Tips_Detai;

public class TipTricInterstitialListener implements InterstitialAdListener {

    /**
     * This is the tips screen whose pendingTarget picks the topic and whose interstitialAd is
     * reloaded here.
     */
    public final TipTric activity;

    public TipTricInterstitialListener(TipTric activity) {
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
            // The topic reaches Tips_Detai only through the "type" extra. 1 sends "bed", 2 sends
            // "room", 3 sends "bath" and 4 sends "out". For example, pendingTarget 3 opens the
            // screen with "bath".
            Intent intent = new Intent(activity, Tips_Detai.class);
            intent.putExtra("type", "bed");
            activity.startActivity(intent);
        }
        if (activity.pendingTarget ==2) {
            Intent intent = new Intent(activity, Tips_Detai.class);
            intent.putExtra("type", "room");
            activity.startActivity(intent);
        }
        if (activity.pendingTarget ==3) {
            Intent intent = new Intent(activity, Tips_Detai.class);
            intent.putExtra("type", "bath");
            activity.startActivity(intent);
        }
        if (activity.pendingTarget ==4) {
            Intent intent = new Intent(activity, Tips_Detai.class);
            intent.putExtra("type", "out");
            activity.startActivity(intent);
        }
        // The ad is reloaded after every dismissal, whatever the target.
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
