package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Infrared.MyInfrared;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection.DetectorActivity;

import app.ui.tasks.MainInterstitialListener;
import app.ui.tasks.MainToggleClickListener;
import app.ui.tasks.OpenThreesClickListener;
import app.ui.tasks.OpenTwoSpyClickListener;
import app.ui.tasks.MenuItem4ClickListener;
import app.ui.tasks.MenuItem5ClickListener;
import app.ui.tasks.MenuItem6ClickListener;
import app.ui.tasks.OpenOnsClickListener;

import e.d.a.b.y.o;

import java.util.ArrayList;

/**
 * Home screen. It wires the side drawer, the about snackbar and five feature tiles, and shares one
 * interstitial between all of them.
 */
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
     * Stores which tile was tapped while an interstitial is shown: 1 TipTric, 2 MyInfrared, 3
     * DetectorActivity, 4 Detection_Ons, 5 Detection_Threes. It stays 0 until a tile is tapped
     * with an ad ready.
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
        ExitHelper.handleBackPressed();
        // finishAffinity closes this activity and the ones below it in the same task, so back from
        // home leaves the app rather than returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // getColor(int, Theme) needs API 23. On older devices the status bar keeps the colour set
        // by the theme.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.d_one, getTheme()));
        }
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

        // Each drawer row gets its own listener object that holds this activity.
        this.menuItem1.setOnClickListener(new MainToggleClickListener(this));
        this.menuItem3.setOnClickListener(new OpenTwoSpyClickListener(this));
        this.menuItem4.setOnClickListener(new MenuItem4ClickListener(this));
        this.menuItem5.setOnClickListener(new MenuItem5ClickListener(this));
        this.menuItem6.setOnClickListener(new MenuItem6ClickListener(this));
        this.menuItem9.setOnClickListener(new OpenThreesClickListener(this));
        this.menuItem11.setOnClickListener(new OpenOnsClickListener(this));


        e.d.a.b.a.k(this);
        AudienceNetworkAds.initialize(this);
        // The banner is attached to its container before loadAd, so the view is already in the
        // layout when the ad fills it.
        AdView fbBannerView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(fbBannerView);
        fbBannerView.loadAd();

        this.interstitialAd = new InterstitialAd(this, getString(R.string.fbinterstitial));
        // Only one interstitial is loaded here. The tile handlers below reuse it and request a
        // reload whenever it is not ready.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new MainInterstitialListener(this)).build());

        // Both content-description resources are app_name, so the toggle announces the same text
        // whether the drawer is open or closed.
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.app_name, R.string.app_name);
        // register the toggle as a drawer listener
        if (this.drawerLayout.u == null) {
            this.drawerLayout.u = new ArrayList<>();
        }
        this.drawerLayout.u.add(this.drawerToggle);
        // sync the toggle indicator with the state of the start (8388611) drawer
        ActionBarDrawerToggle toggle = this.drawerToggle;
        DrawerLayout toggleLayout = toggle.b;
        View startDrawer = toggleLayout.d(8388611);
        toggle.e((startDrawer != null && toggleLayout.m(startDrawer)) ? 1.0f : 0.0f);
        DrawerArrowDrawable slider = toggle.c;
        View openDrawer = toggle.b.d(8388611);
        int contentDescRes = (openDrawer != null && toggle.b.m(openDrawer)) ? toggle.e : toggle.d;
        if (!toggle.f && !toggle.a.d()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.b(slider, contentDescRes);
        // Raises the drawer view above its siblings in the DrawerLayout so it draws over the
        // content and receives touches there.
        this.navigationView.bringToFront();
        this.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning false means a tapped menu item is not shown as selected. The drawer
                // rows are plain layouts with their own click listeners.
                return false;
            }
        });
        this.navButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.drawerLayout.q(3);
            }
        });
        this.infraClickLayout = (RelativeLayout) findViewById(R.id.infra_click);
        this.objectDetectionClickLayout = (RelativeLayout) findViewById(R.id.object_detection_click);
        this.layoutHold1 = (RelativeLayout) findViewById(R.id.layout_hold_1);
        this.layoutHold3 = (RelativeLayout) findViewById(R.id.layout_hold_3);
        this.layoutHold4 = (RelativeLayout) findViewById(R.id.layout_hold_4);
        this.aboutButton = (ImageView) findViewById(R.id.about);
        final RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.myid);
        this.aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] snackbarAttrs = Snackbar.t;
                ViewGroup viewGroup = null;
                View view2 = relativeLayout;
                // walk up to a CoordinatorLayout or the content frame
                while (!(view2 instanceof CoordinatorLayout)) {
                    if (view2 instanceof FrameLayout) {
                        if (view2.getId() == 16908290) {
                            viewGroup = (ViewGroup) view2;
                            break;
                        }
                        viewGroup = (ViewGroup) view2;
                    }
                    if (view2 != null) {
                        ViewParent parent = view2.getParent();
                        view2 = parent instanceof View ? (View) parent : null;
                    }
                    if (view2 == null) {
                        break;
                    }
                }
                if (view2 instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) view2;
                }
                // The hand-off to the manager below only runs when the walk found a parent.
                if (viewGroup != null) {
                    Context context = viewGroup.getContext();
                    LayoutInflater from = LayoutInflater.from(context);
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.t);
                    // Each id is -1 when the theme does not define that attribute. If either is
                    // missing, the older design layout is inflated instead of the Material one.
                    int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                    int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                    obtainStyledAttributes.recycle();
                    SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
                    Snackbar snackbar = new Snackbar(context, viewGroup, contentLayout, contentLayout);
                    ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("This App is used to detect hidden camera near by.");
                    snackbar.e_4 = 0;
                    View.OnClickListener closeListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    };
                    TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
                    if (!TextUtils.isEmpty("CLOSE")) {
                        snackbar.s = true;
                        actionView.setVisibility(0);
                        actionView.setText("CLOSE");
                        actionView.setOnClickListener(new o(snackbar, closeListener));
                    } else {
                        actionView.setVisibility(8);
                        actionView.setOnClickListener(null);
                        snackbar.s = false;
                    }
                    ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(MainActivity.this.getResources().getColor(android.R.color.holo_red_light));
                    // hand the snackbar to the manager to be shown
                    SnackbarManager manager = SnackbarManager.b();
                    int duration = snackbar.i();
                    SnackbarManager.Callback callback = snackbar.n;
                    // The whole hand-off runs under one lock, so the shown and queued records are
                    // read and replaced together.
                    synchronized (manager.a) {
                        if (manager.c(callback)) {
                            SnackbarManager.SnackbarRecord currentRecord = manager.c;
                            currentRecord.b = duration;
                            manager.b.removeCallbacksAndMessages(currentRecord);
                            manager.g(manager.c);
                        } else {
                            if (manager.d(callback)) {
                                manager.d.b = duration;
                            } else {
                                manager.d = new SnackbarManager.SnackbarRecord(duration, callback);
                            }
                            SnackbarManager.SnackbarRecord shownRecord = manager.c;
                            if (shownRecord == null || !manager.a(shownRecord, 4)) {
                                manager.c = null;
                                manager.h();
                            }
                        }
                    }
                    return;
                }
                // The click fails here when myid has neither a CoordinatorLayout nor a FrameLayout
                // above it. The layout must keep it inside one of them.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
        });
        this.layoutHold4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same pattern is used for every tile. When an ad is ready it is shown, only
                // the target number is stored, and no activity is started here.
                if (MainActivity.this.interstitialAd.isAdLoaded()) {
                    MainActivity.this.interstitialAd.show();
                    MainActivity.this.pendingTarget = 1;
                    return;
                }
                // With no ad ready, a new load is requested for a later tap, and the target opens
                // straight away.
                MainActivity.this.interstitialAd.loadAd();
                MainActivity.this.startActivity(new Intent(MainActivity.this, TipTric.class));
            }
        });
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
