/*
 * Builds the home screen. It wires the side-drawer rows and the dashboard cards to handlers, loads
 * a banner and one interstitial ad, and sends back presses out of the whole task. Each dashboard
 * card follows the same pattern. If the interstitial is ready, it is shown and pendingTarget
 * records which card was tapped (1 to 5). Otherwise a fresh ad load starts and the matching screen
 * opens at once. The drawer rows delegate to listener classes built with this activity, so they
 * can reach its public fields. onCreate must finish before any click handler runs, because every
 * handler reads fields it assigns.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Infrared.MyInfrared;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection.DetectorActivity;

import app.ui.tasks.MainInterstitialListener;
import app.ui.tasks.MainToggleClickListener;
import app.ui.tasks.OpenThreesClickListener;
import app.ui.tasks.OpenTwoSpyClickListener;
import app.ui.tasks.OpenTipTricClickListener;
import app.ui.tasks.OpenInfraredClickListener;
import app.ui.tasks.OpenDetectorClickListener;
import app.ui.tasks.OpenOnsClickListener;

public class MainActivity extends AppCompatActivity {
    public RelativeLayout menuItem1;
    public RelativeLayout menuItem3;
    public RelativeLayout menuItem4;
    public RelativeLayout menuItem5;
    public RelativeLayout menuItem6;
    public RelativeLayout menuItem9;
    public RelativeLayout menuItem11;
    public InterstitialAd interstitialAd;
    /**
     * Stays 0 until a dashboard card is tapped while an ad is ready. It then holds 1 for TipTric,
     * 2 for MyInfrared, 3 for DetectorActivity, 4 for Detection_Ons or 5 for Detection_Threes.
     * Nothing in this class reads it back; the interstitial listener is handed this instance.
     */
    public int pendingTarget = 0;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public RelativeLayout objectDetectionClickLayout;
    public RelativeLayout infraClickLayout;
    public RelativeLayout layoutHold1;
    public RelativeLayout layoutHold3;
    public RelativeLayout layoutHold4;
    public ImageView aboutButton;
    public ImageView navButton;

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the same task. Back
        // on the home screen therefore leaves the app instead of returning to an earlier screen.
        ExitHelper.handleBackPressed();
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The Resources.getColor overload that takes a Theme exists only from API 23 (M). The
        // guard keeps older devices on the theme's default status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.d_one, getTheme()));
        }
        // Each cast assumes the layout declares that id with that view class. A mismatch throws
        // ClassCastException here, and a missing id gives null, which makes the setOnClickListener
        // calls below throw.
        this.drawerLayout = (DrawerLayout) findViewById(R.id.DrawerLayout);
        this.navigationView = (NavigationView) findViewById(R.id.SideNavigation);
        this.navButton = (ImageView) findViewById(R.id.nav_btn);
        this.menuItem1 = (RelativeLayout) findViewById(R.id.menu_item1);
        this.menuItem3 = (RelativeLayout) findViewById(R.id.menu_item3);
        this.menuItem4 = (RelativeLayout) findViewById(R.id.menu_item4);
        this.menuItem5 = (RelativeLayout) findViewById(R.id.menu_item5);
        this.menuItem6 = (RelativeLayout) findViewById(R.id.menu_item6);
        this.menuItem9 = (RelativeLayout) findViewById(R.id.menu_item9);
        this.menuItem11 = (RelativeLayout) findViewById(R.id.menu_item11);

        // Each drawer row gets its own listener object, constructed with this activity.
        this.menuItem1.setOnClickListener(new MainToggleClickListener(this));
        this.menuItem3.setOnClickListener(new OpenTwoSpyClickListener(this));
        this.menuItem4.setOnClickListener(new OpenTipTricClickListener(this));
        this.menuItem5.setOnClickListener(new OpenInfraredClickListener(this));
        this.menuItem6.setOnClickListener(new OpenDetectorClickListener(this));
        this.menuItem9.setOnClickListener(new OpenThreesClickListener(this));
        this.menuItem11.setOnClickListener(new OpenOnsClickListener(this));


        e.d.a.b.a.k(this);
        // The ad SDK is initialized before any AdView or InterstitialAd below is created and
        // loaded.
        AudienceNetworkAds.initialize(this);
        // The banner is attached to banner_container before loadAd, so it fills a 50dp-high slot
        // once content arrives.
        AdView fbBannerView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(fbBannerView);
        fbBannerView.loadAd();

        // One interstitial instance serves all five dashboard cards. Its listener is attached only
        // through this first load config; the later loadAd calls in the card handlers pass no
        // config.
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fbinterstitial));
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new MainInterstitialListener(this)).build());

        // The same app_name string fills both the open and close description arguments that the
        // toggle requires.
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.app_name, R.string.app_name);
        // register the toggle as a drawer listener
        this.drawerLayout.addDrawerListener(this.drawerToggle);
        // sync the toggle indicator with the state of the start drawer
        this.drawerToggle.syncState();
        // bringToFront moves the navigation view to the end of its parent's child order, so it
        // draws above its siblings and gets touches before them.
        this.navigationView.bringToFront();
        // Returning false marks no menu item as selected. The drawer's rows are handled by the
        // RelativeLayout listeners attached above instead.
        this.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                return false;
            }
        });
        this.navButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // openDrawer throws if the DrawerLayout has no drawer with LEFT gravity, so the
                // drawer in the layout must stay docked on the left edge.
                MainActivity.this.drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        this.infraClickLayout = (RelativeLayout) findViewById(R.id.infra_click);
        this.objectDetectionClickLayout = (RelativeLayout) findViewById(R.id.object_detection_click);
        this.layoutHold1 = (RelativeLayout) findViewById(R.id.layout_hold_1);
        this.layoutHold3 = (RelativeLayout) findViewById(R.id.layout_hold_3);
        this.layoutHold4 = (RelativeLayout) findViewById(R.id.layout_hold_4);
        this.aboutButton = (ImageView) findViewById(R.id.about);
        // Looked up once and captured by the about handler, so the id must exist when onCreate
        // runs.
        final RelativeLayout snackbarParent = (RelativeLayout) findViewById(R.id.myid);
        this.aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CLOSE action does nothing itself; tapping a Snackbar action dismisses the
                // bar on its own.
                View.OnClickListener closeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                };
                // Snackbar.make walks up from myid to a CoordinatorLayout or the content frame, and
                // throws "No suitable parent found from the given view. Please provide a valid
                // view." when neither is above it. The layout must keep it inside one of them.
                Snackbar.make(snackbarParent, "This App is used to detect hidden camera near by.", Snackbar.LENGTH_LONG)
                        .setAction("CLOSE", closeListener)
                        .setActionTextColor(MainActivity.this.getResources().getColor(android.R.color.holo_red_light))
                        .show();
            }
        });
        // Example: with an ad ready, tapping layout_hold_4 shows the ad, sets pendingTarget to 1
        // and returns without opening TipTric. With no ad ready, it requests a new ad and opens
        // TipTric immediately.
        this.layoutHold4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.this.interstitialAd.isAdLoaded()) {
                    MainActivity.this.interstitialAd.show();
                    MainActivity.this.pendingTarget = 1;
                    return;
                }
                // The reload is requested before navigating, so an ad may be ready for the next
                // card tap.
                MainActivity.this.interstitialAd.loadAd();
                MainActivity.this.startActivity(new Intent(MainActivity.this, TipTric.class));
            }
        });
        // Same pattern with target 2; the fallback opens MyInfrared.
        this.infraClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.this.interstitialAd.isAdLoaded()) {
                    MainActivity.this.interstitialAd.show();
                    MainActivity.this.pendingTarget = 2;
                    return;
                }
                MainActivity.this.interstitialAd.loadAd();
                MainActivity.this.startActivity(new Intent(MainActivity.this, MyInfrared.class));
            }
        });


        // Same pattern with target 3; the fallback opens DetectorActivity.
        this.objectDetectionClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.this.interstitialAd.isAdLoaded()) {
                    MainActivity.this.interstitialAd.show();
                    MainActivity.this.pendingTarget = 3;
                    return;
                }
                MainActivity.this.interstitialAd.loadAd();
                MainActivity.this.startActivity(new Intent(MainActivity.this, DetectorActivity.class));
            }
        });

        // Same pattern with target 4; the fallback opens Detection_Ons.
        this.layoutHold1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.this.interstitialAd.isAdLoaded()) {
                    MainActivity.this.interstitialAd.show();
                    MainActivity.this.pendingTarget = 4;
                    return;
                }
                MainActivity.this.interstitialAd.loadAd();
                MainActivity.this.startActivity(new Intent(MainActivity.this, Detection_Ons.class));
            }
        });
        // Same pattern with target 5; the fallback opens Detection_Threes.
        this.layoutHold3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.this.interstitialAd.isAdLoaded()) {
                    MainActivity.this.interstitialAd.show();
                    MainActivity.this.pendingTarget = 5;
                    return;
                }
                MainActivity.this.interstitialAd.loadAd();
                MainActivity.this.startActivity(new Intent(MainActivity.this, Detection_Threes.class));
            }
        });

    }
}
