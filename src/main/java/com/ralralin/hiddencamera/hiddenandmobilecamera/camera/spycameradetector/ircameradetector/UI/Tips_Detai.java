/*
 * Fills six tip text views from fixed strings, chosen by the "type" extra sent by TipTric. Each of
 * the four types fills the first views in order and hides the rest: bed fills six, room five, bath
 * four and out two. A value outside those four sets no text and hides nothing, so the layout's own
 * text stays. Back finishes this screen and starts a new TipTric.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

public class Tips_Detai extends AppCompatActivity {
    public TextView tipView1;
    public TextView tipView2;
    public TextView tipView3;
    public TextView tipView4;
    public TextView tipView5;
    public TextView tipView6;
    /**
     * Text for the out type; it goes into view 1, with heavyTragedyTip in view 2.
     */
    public String identityTip = "Why do we have to hide our identity outside. Just be your self and act accordingly";
    public String heavyTragedyTip = "Some of these tips can save you from a heavy tragedy or unwanted problems";
    /**
     * The six bed tips carry their numbers 1 to 6 in the text itself and go to views 1 to 6 in
     * that order.
     */
    public String smokeDetectorTip = "1. Smoke Detector - Precaution : Apply stiker/sellotare over the viewable part of the detector";
    public String airConditionTip = "2. Air Condition - Precaution : If Possible use fans and turn of AC. Turn rotating blad fans OFF";
    public String televisionTip = "3. Television- Precaution : Keep something near those TV, which have camera lens";
    public String nightLampTip = "4. Night Lamp - Precaution : Turn it off or change its loaction";
    public String flowerPotTip = "5. Flower Pot - Precaution : Change postion to least visiable area";
    public String coffeeMakerTip = "6. Coffee Maker - Precaution : Unplug it and put it inside cupboard";
    /**
     * The bath tips are numbered 1 to 4 and go to views 1 to 4.
     */
    public String mirrorBathTip = "1. Mirror - Precaution : Touch the mirror. If you dont feel gap between your finger and reflection, there could be a hidden camera";
    public String waterHeaterTip = "2. Water Heater - Precaution : You can search for camera behind or on top of heater";
    public String ceilingDetectorBathTip = "3. Celling/Smoke Detector - Precaution : Apply sticker/sellotape over the viewable part of the detector";
    public String lampBathTip = "4. Lamps and bulb - Precaution : Search for camera inside and around lamp light";
    /**
     * Room uses these three numbered tips in views 1 to 3, plus the unnumbered complainTip and
     * stepsTip in views 4 and 5.
     */
    public String mirrorRoomTip = "1. Mirror - Precaution : Touch the mirror. If you dont feel gap between your finger and reflection, there could be a hidden camera";
    public String hangerRoomTip = "2. Hanger - Precaution : Check lens looking aperture for hanger especially screw looking objects. Put cloths covering all the screws";
    public String ceilingDetectorRoomTip = "3. Celling/Smoke Detector - Precaution : Apply sticker/sellotape over the viewable part of the detector";
    public String complainTip = "You can also complain to authority about something suspicios";
    public String stepsTip = "These steps can save you from worst ourcomes";

    @Override
    public void onBackPressed() {
        // Unlike the other two screens, this one calls the helper after finishing and starting
        // TipTric, not before.
        finish();
        startActivity(new Intent(Tips_Detai.this, TipTric.class));
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dashbord_tips_trick_detai);
        e.d.a.b.a.k(this);
        AudienceNetworkAds.initialize(this);
        AdView fbBannerView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(fbBannerView);
        fbBannerView.loadAd();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The status bar is white here, unlike the d_one color of the other two screens. The
            // same API 23 guard applies for the Theme-taking overload.
            getWindow().setStatusBarColor(getResources().getColor(R.color.white, getTheme()));
        }
        tipView1 = (TextView) findViewById(R.id.tip1);
        tipView2 = (TextView) findViewById(R.id.tip2);
        tipView3 = (TextView) findViewById(R.id.tip3);
        tipView4 = (TextView) findViewById(R.id.tip4);
        tipView5 = (TextView) findViewById(R.id.tip5);
        tipView6 = (TextView) findViewById(R.id.tip6);
        // The caller must supply "type". When the extra is absent, type is null and the first
        // equals call throws.
        String type = getIntent().getStringExtra("type");
        // Matching is exact and case-sensitive, so for example "Bed" falls through every branch
        // and leaves the layout untouched.
        if (type.equals("bed")) {
            tipView1.setText(smokeDetectorTip);
            tipView2.setText(airConditionTip);
            tipView3.setText(televisionTip);
            tipView4.setText(nightLampTip);
            tipView5.setText(flowerPotTip);
            tipView6.setText(coffeeMakerTip);
        } else if (type.equals("room")) {
            // "room" has five tips. Setting the sixth view GONE removes it together with its
            // space.
            tipView6.setVisibility(View.GONE);
            tipView1.setText(mirrorRoomTip);
            tipView2.setText(hangerRoomTip);
            tipView3.setText(ceilingDetectorRoomTip);
            tipView4.setText(complainTip);
            tipView5.setText(stepsTip);
        } else if (type.equals("bath")) {
            // Bath has four tips, so views 5 and 6 are set GONE and the remaining tips close up.
            tipView5.setVisibility(View.GONE);
            tipView6.setVisibility(View.GONE);
            tipView1.setText(mirrorBathTip);
            tipView2.setText(waterHeaterTip);
            tipView3.setText(ceilingDetectorBathTip);
            tipView4.setText(lampBathTip);
        } else if (type.equals("out")) {
            // Out shows only two lines, so views 3 through 6 are hidden.
            tipView3.setVisibility(View.GONE);
            tipView4.setVisibility(View.GONE);
            tipView5.setVisibility(View.GONE);
            tipView6.setVisibility(View.GONE);
            tipView1.setText(identityTip);
            tipView2.setText(heavyTragedyTip);
        }
    }
}
