/*
 * Checks the home screen's navigation: the button that slides the drawer open, the drawer rows and
 * tiles that start other screens, the about snackbar, and back. A fresh MainActivity is set up
 * before each test. Each click is expected to start exactly one screen, which the next
 * assertOpened pops from the shadow queue. Tiles run twice, once with no ad and once with the
 * interstitial filled. In the second run the screen must hold the target in pendingTarget and
 * start it only when the ad is dismissed.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Infrared.MyInfrared;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Object_Detection.DetectorActivity;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void assertOpened(Class<? extends Activity> screen) {
        // Pops the next started intent, so every click must start exactly one activity before the
        // following check.
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals text. It
     * returns null when there is none, which the about test relies on to show the snackbar has
     * gone.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the drawer's slide run as the frames drawn on a device would move it. */
    private void settleDrawer() {
        // DrawerLayout advances its slide from computeScroll during drawing, and no frames are
        // drawn here. So 20 steps of 50 ms, one second in all, move the clock and call
        // computeScroll by hand until the slide ends.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.drawerLayout.computeScroll();
        }
    }

    @Test
    public void navButtonOpensTheDrawerAndTheFirstRowClosesIt() {
        main.findViewById(R.id.nav_btn).performClick();
        settleDrawer();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first row must close the open drawer.
        main.findViewById(R.id.menu_item1).performClick();
        settleDrawer();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        // Rows and screens pair by index. Each click must start only the matching screen.
        int[] rows = {R.id.menu_item3, R.id.menu_item4, R.id.menu_item5, R.id.menu_item6, R.id.menu_item9, R.id.menu_item11};
        Class<?>[] screens = {DetectionTwoSpy.class, TipTric.class, MyInfrared.class, DetectorActivity.class, Detection_Threes.class, Detection_Ons.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertOpened(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void aboutShowsTheSnackbarWithARedClose() {
        main.findViewById(R.id.about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = main.getWindow().getDecorView();
        assertTrue(findText(decor, "This App is used to detect hidden camera near by.").isShown());
        TextView close = findText(decor, "CLOSE");
        // The close action's text colour must be the framework's holo red light.
        assertEquals(main.getResources().getColor(android.R.color.holo_red_light), close.getCurrentTextColor());
        close.performClick();
        // Idling lets the dismiss run, so the close text leaves the view tree.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findText(decor, "CLOSE"));
    }

    @Test
    public void tilesOpenTheirScreensAtOnceOrAfterTheAd() {
        int[] tiles = {R.id.layout_hold_4, R.id.infra_click, R.id.object_detection_click, R.id.layout_hold_1, R.id.layout_hold_3};
        Class<?>[] screens = {TipTric.class, MyInfrared.class, DetectorActivity.class, Detection_Ons.class, Detection_Threes.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertOpened(screens[i].asSubclass(Activity.class));

            // The test uses fill to make an ad ready and dismiss to close it. The second click
            // must then wait for the ad.
            main.interstitialAd.fill();
            main.findViewById(tiles[i]).performClick();
            // pendingTarget counts from 1. The tile at index i is stored as i plus 1, so
            // layout_hold_1 at index 3 gives 4.
            assertEquals(i + 1, main.pendingTarget);
            assertNull(shadowOf(main).getNextStartedActivity());
            main.interstitialAd.dismiss();
            assertOpened(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void backLeavesTheApp() {
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
