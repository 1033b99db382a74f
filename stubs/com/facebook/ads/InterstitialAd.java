// Stand-in for the Audience Network ads SDK, which is not served here. No ad server answers, so
// loadAd never fills: only a test's own call to fill() makes an ad loaded. show() and dismiss()
// drive the listener given to loadAd as the real ad's screen would.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd() {
    }

    /**
     * Only keeps the listener: unlike the SDK, no ad is requested, so onAdLoaded and onError never
     * come from here.
     */
    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        return true;
    }

    /** For tests: an ad arrives. */
    public void fill() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    /** For tests: the user closes the ad on show. */
    public void dismiss() {
        listener.onInterstitialDismissed(this);
    }

    public static class LoadAdConfig {
        InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
