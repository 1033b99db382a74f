/*
 * Checks the tips screens. TipTric's four cards open Tips_Detai with a type extra of bed, room,
 * bath or out, either directly or after a filled interstitial closes. Tips_Detai shows six, five,
 * four and two tip views for those types, in that order. Back from the detail opens TipTric and
 * back from TipTric opens MainActivity, each finishing the screen it leaves.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    /**
     * CARDS and TYPES pair by index: card i must send TYPES[i] as the type extra.
     */
    private static final int[] CARDS = {R.id.card_detect_1, R.id.card_detect_2, R.id.card_detect_3, R.id.card_detect_4};
    private static final String[] TYPES = {"bed", "room", "bath", "out"};
    /**
     * The six tip views of the detail layout, in the order their expected texts are listed below.
     */
    private static final int[] TIPS = {R.id.tip1, R.id.tip2, R.id.tip3, R.id.tip4, R.id.tip5, R.id.tip6};

    /**
     * Pops the next started intent, asserts its target class and returns the intent so callers can
     * read its extras.
     */
    private static Intent opened(android.app.Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void cardsOpenTheirTipsAtOnceOrAfterTheAd() {
        TipTric tips = Robolectric.buildActivity(TipTric.class).setup().get();
        for (int i = 0; i < CARDS.length; i++) {
            tips.findViewById(CARDS[i]).performClick();
            assertEquals(TYPES[i], opened(tips, Tips_Detai.class).getStringExtra("type"));

            tips.interstitialAd.fill();
            tips.findViewById(CARDS[i]).performClick();
            // pendingTarget is the card index plus one, so card_detect_4 at index 3 gives 4.
            assertEquals(i + 1, tips.pendingTarget);
            assertNull(shadowOf(tips).getNextStartedActivity());
            tips.interstitialAd.dismiss();
            assertEquals(TYPES[i], opened(tips, Tips_Detai.class).getStringExtra("type"));
        }
    }

    @Test
    public void eachTypeShowsItsTips() {
        Tips_Detai detail = null;
        String[][] shown = new String[TYPES.length][];
        for (int t = 0; t < TYPES.length; t++) {
            // Each type gets its own activity. Only the last is kept, and its tip fields serve as
            // the expected texts for every type, which holds only while those fields do not change
            // with the type.
            detail = Robolectric.buildActivity(Tips_Detai.class, new Intent().putExtra("type", TYPES[t])).setup().get();
            shown[t] = new String[TIPS.length];
            for (int v = 0; v < TIPS.length; v++) {
                TextView tip = detail.findViewById(TIPS[v]);
                // A view that is not VISIBLE, whether gone or invisible, is recorded as null. The
                // trailing nulls below therefore mean those views must stay hidden.
                shown[t][v] = tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : null;
            }
        }
        Tips_Detai d = detail;
        assertArrayEquals(new String[] {d.smokeDetectorTip, d.airConditionTip, d.televisionTip, d.nightLampTip, d.flowerPotTip, d.coffeeMakerTip}, shown[0]);
        assertArrayEquals(new String[] {d.mirrorRoomTip, d.hangerRoomTip, d.ceilingDetectorRoomTip, d.complainTip, d.stepsTip, null}, shown[1]);
        assertArrayEquals(new String[] {d.mirrorBathTip, d.waterHeaterTip, d.ceilingDetectorBathTip, d.lampBathTip, null, null}, shown[2]);
        assertArrayEquals(new String[] {d.identityTip, d.heavyTragedyTip, null, null, null, null}, shown[3]);
    }

    @Test
    public void backGoesFromDetailToTipsToHome() {
        Tips_Detai detail = Robolectric.buildActivity(Tips_Detai.class, new Intent().putExtra("type", "bed")).setup().get();
        // Back must both finish the detail and start TipTric explicitly.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        opened(detail, TipTric.class);
        TipTric tips = Robolectric.buildActivity(TipTric.class).setup().get();
        tips.onBackPressed();
        assertTrue(tips.isFinishing());
        opened(tips, MainActivity.class);
    }
}
