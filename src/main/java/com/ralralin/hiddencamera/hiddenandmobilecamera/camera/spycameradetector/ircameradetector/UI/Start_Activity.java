/*
 * Sets up the start screen: it creates an interstitial ad and starts loading it, enqueues a
 * one-time background work request and wires the start control. A tap shows the ad when one has
 * loaded and records pendingTarget instead of navigating. Otherwise it asks for a fresh ad and
 * opens MainActivity at once.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.Mywork;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import app.ui.tasks.StartInterstitialListener;

/**
 * Start screen shown after the permission step. Its start control opens MainActivity, after the
 * interstitial when one is ready. It also schedules the background Mywork once.
 */
public class Start_Activity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    /** 1 once the start control was tapped while the interstitial was shown, 0 otherwise. */
    public int pendingTarget = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        e.d.a.b.a.k(this);
        AudienceNetworkAds.initialize(this);
        // The placement id comes from the fbinterstitial string resource.
        interstitialAd = new InterstitialAd(this, getString(R.string.fbinterstitial));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new StartInterstitialListener(this)).build());

        // A new one-time request is enqueued every time this screen is created.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(Mywork.class));

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While an ad is shown, MainActivity is not started here; pendingTarget records
                // the tap.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    pendingTarget = 1;
                    return;
                }
                // Asks for another ad so a later tap can show one, without waiting for it to load.
                interstitialAd.loadAd();
                startActivity(new Intent(Start_Activity.this, MainActivity.class));
            }
        });
    }
}
