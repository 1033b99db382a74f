/*
 * Shows four tip cards (bed, room, bath, out), each of which opens Tips_Detai with a matching
 * "type" extra. The cards use the same ad-then-navigate pattern as the home screen. When the
 * interstitial is loaded, a tap shows it, stores the card number 1 to 4 in pendingTarget and opens
 * nothing. The listener built with this activity can reach that field. When no ad is ready, the
 * tap requests a new ad and starts Tips_Detai straight away. Back returns to a newly started
 * MainActivity.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import app.ui.tasks.TipTricInterstitialListener;

public class TipTric extends AppCompatActivity {
    public RelativeLayout bedCard;
    public InterstitialAd interstitialAd;
    public RelativeLayout bathCard;
    public RelativeLayout outCard;
    public RelativeLayout roomCard;
    /**
     * Stays 0 until a card is tapped while an ad is ready. It then holds 1 for bed, 2 for room, 3
     * for bath or 4 for out, in the same order as the type strings the cards send.
     */
    public int pendingTarget = 0;

    @Override
    public void onBackPressed() {
        ExitHelper.handleBackPressed();
        // finish removes this screen, then a new MainActivity is started rather than returning to
        // whatever lies below in the stack.
        finish();
        startActivity(new Intent(this, MainActivity.class));

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dashbord_tip_tric);

        // As on the home screen, the ad SDK is initialized before the banner and interstitial
        // below are created and loaded.
        e.d.a.b.a.k(this);
        AudienceNetworkAds.initialize(this);

        AdView fbBannerView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(fbBannerView);
        fbBannerView.loadAd();

        interstitialAd = new InterstitialAd(this, getString(R.string.fbinterstitial));
        // This screen keeps its own interstitial instance and listener, separate from the home
        // screen's.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new TipTricInterstitialListener(this))
                .build());

        // Same API 23 guard as the home screen, needed for the Theme-taking getColor overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.d_one, getTheme()));

        }
        // The field names follow the extras each card sends: card_detect_1 sends bed, 2 room, 3
        // bath and 4 out.
        bedCard = (RelativeLayout) findViewById(R.id.card_detect_1);
        roomCard = (RelativeLayout) findViewById(R.id.card_detect_2);
        bathCard = (RelativeLayout) findViewById(R.id.card_detect_3);
        outCard = (RelativeLayout) findViewById(R.id.card_detect_4);


        bedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    pendingTarget = 1;
                    return;
                }
                interstitialAd.loadAd();
                Intent intent = new Intent(TipTric.this, Tips_Detai.class);
                // Tips_Detai reads this extra with no default and compares it exactly, so each
                // card must send one of the four strings it checks.
                intent.putExtra("type", "bed");
                startActivity(intent);
            }
        });
        roomCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    pendingTarget = 2;
                    return;
                }
                interstitialAd.loadAd();
                Intent intent = new Intent(TipTric.this, Tips_Detai.class);
                intent.putExtra("type", "room");
                startActivity(intent);
            }
        });


        bathCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    pendingTarget = 3;
                    return;
                }
                interstitialAd.loadAd();
                Intent intent = new Intent(TipTric.this, Tips_Detai.class);
                intent.putExtra("type", "bath");
                startActivity(intent);
            }
        });
        outCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    pendingTarget = 4;
                    return;
                }
                interstitialAd.loadAd();
                Intent intent = new Intent(TipTric.this, Tips_Detai.class);
                intent.putExtra("type", "out");
                startActivity(intent);

            }
        });
    }
}
