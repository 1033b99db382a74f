package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.github.anastr.speedviewlib.Gauge;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MagneticScreensTest {
    private ActivityController<? extends Activity> controller;
    private SensorManager sensors;
    private Sensor magnetometer;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer will not prepare a source it has no info for. Giving every
        // source 200 ms of length and no preparation delay lets the screens' players prepare and
        // play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    private <T extends Activity> T open(Class<T> screen) {
        // Only create runs before the sensor is added. Start, resume and visible come after
        // addSensor, so a screen that registers for the magnetometer on resume finds it.
        controller = Robolectric.buildActivity(screen).create();
        sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(magnetometer);
        controller.start().resume().visible();
        return screen.cast(controller.get());
    }

    /** Sends a reading of the given strength along -x, and checks the gauge and the band's text. */
    private void feed(float strength, Gauge gauge, String band, TextView bandText) {
        // The vector (-strength, 0, 0) has magnitude strength, so the gauge is expected to show
        // the field magnitude. The negative x also checks sign handling: a reading of 52 must show
        // -52 in textX.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[] {-strength, 0, 0}).build());
        assertEquals(strength, gauge.getSpeed(), 0.01f);
        assertEquals(band, bandText.getText().toString());
    }

    /**
     * Vibration and sound must both match on, so an alert that only vibrates or only plays fails.
     */
    private void assertAlert(boolean on, MediaPlayer player) {
        Vibrator vibrator = (Vibrator) controller.get().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(on, shadowOf(vibrator).isVibrating());
        assertEquals(on, player.isPlaying());
    }

    /** Pauses, then closes the screen: the player is freed and the chart poster, if any, ends. */
    private void assertLeavingStopsTheSensorAndClosingFrees(MediaPlayer player, Thread poster) throws InterruptedException {
        Activity activity = controller.get();
        // The listener must be gone after pause alone, before stop and destroy run.
        controller.pause();
        assertFalse(shadowOf(sensors).hasListener((android.hardware.SensorEventListener) activity));
        controller.stop().destroy();
        // END is the state Robolectric's player reaches after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // Waits up to two seconds for the chart poster to exit after destroy. A null poster marks
        // the gauge screen, which has no chart.
        if (poster != null) {
            poster.join(2000);
            assertFalse(poster.isAlive());
        }
    }

    @Test
    public void gaugeScreenShowsBandsAndAlertsAbove80() throws InterruptedException {
        DetectionTwoSpy screen = open(DetectionTwoSpy.class);
        // Readings sit on both sides of each band edge. 80 and 80.5 get different texts, so that
        // edge lies in (80, 80.5]. The alert is off at 80 and on at 81.
        feed(30, screen.speedometer, "", screen.dataText);
        feed(52, screen.speedometer, "COMPUTER/TV/MOBILE DETECTED", screen.dataText);
        assertEquals("52uT", screen.actualValueText.getText().toString());
        assertEquals("-52", screen.textX.getText().toString());
        feed(80, screen.speedometer, "POTENTIAL CAMERA/SMALL SPEAKER DETECTED", screen.dataText);
        assertAlert(false, screen.mediaPlayer);
        feed(80.5f, screen.speedometer, "POTENTIAL CAMERA DETECTED", screen.dataText);
        feed(81, screen.speedometer, "POTENTIAL CAMERA DETECTED", screen.dataText);
        assertAlert(true, screen.mediaPlayer);
        feed(130, screen.speedometer, "HIDDEN CAMERA DETECTED", screen.dataText);
        feed(151, screen.speedometer, "HIGH RADIATIONS DETECTED", screen.dataText);
        // After 151, a reading of 40 must leave the band text as it was. The text does not fall
        // back with the reading.
        feed(40, screen.speedometer, "HIGH RADIATIONS DETECTED", screen.dataText);
        assertLeavingStopsTheSensorAndClosingFrees(screen.mediaPlayer, null);
    }

    /** Lets the screen's poster thread run, then checks the chart took the latest reading. */
    private void assertChartFollows(LineChart chart, float strength, float visibleRange) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart, or about two seconds, running the main looper each
        // time, until at least 3 entries exist. The poster runs on its own thread, and its chart
        // updates apply only when the main looper runs.
        LineDataSet set = null;
        for (int k = 0; k < 100 && (set == null || set.getEntryCount() < 3); k++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            set = (LineDataSet) chart.getData().getDataSetByIndex(0);
        }
        assertTrue(set.getEntryCount() >= 3);
        // The last entry must equal the latest reading. The visible X range must equal the
        // screen's own span.
        assertEquals(strength, set.entries.get(set.getEntryCount() - 1).y, 0.01f);
        assertEquals(visibleRange, chart.getVisibleXRange(), 0);
        YAxis axis = chart.getAxisLeft();
        assertTrue(axis.mCustomAxisMax);
        // The left axis must be fixed at the reading plus 40, with a range of the same size, which
        // puts its minimum at 0. For example, a reading of 20 gives a maximum and range of 60.
        assertEquals(strength + 40, axis.mAxisMaximum, 0.01f);
        assertEquals(strength + 40, axis.mAxisRange, 0.01f);
    }

    @Test
    public void meterScreenShowsBandsAlertsAndAChart() throws InterruptedException {
        Detection_Ons screen = open(Detection_Ons.class);
        // This screen has its own band texts. 52 and 60 fall in different bands, and so do 120.5
        // and 100, so the edge above 100 lies in (100, 120.5].
        feed(52, screen.speedometer, "Detecting...", screen.dataText);
        feed(60, screen.speedometer, "Detecting Small Camera", screen.dataText);
        // No alert at 60 but one at 100, so the alert starts somewhere in (60, 100].
        assertAlert(false, screen.mediaPlayer);
        feed(100, screen.speedometer, "Detecting Small Hidden Camera", screen.dataText);
        assertAlert(true, screen.mediaPlayer);
        feed(120.5f, screen.speedometer, "Hidden Camera Detected", screen.dataText);
        feed(121, screen.speedometer, "Hidden Camera Detected", screen.dataText);
        feed(200, screen.speedometer, "Strong Hidden Device Detected", screen.dataText);
        // As on the gauge screen, dropping to 20 keeps the last band text. The chart must still
        // take 20 as its latest entry, with a visible span of 120.
        feed(20, screen.speedometer, "Strong Hidden Device Detected", screen.dataText);
        assertChartFollows(screen.chart, 20, 120);
        assertLeavingStopsTheSensorAndClosingFrees(screen.mediaPlayer, screen.thread);
    }

    @Test
    public void progressScreenShowsBandsAlertsAndAChart() throws InterruptedException {
        Detection_Threes screen = open(Detection_Threes.class);
        // 55 and 55.5 fall in different bands, so that edge lies in (55, 55.5]. The alert stays
        // off at 56 and is on at 120.
        feed(55, screen.gauge, "COMPUTER/TV/MOBILE DETECTED", screen.statusText);
        feed(55.5f, screen.gauge, "POTENTIAL CAMERA/SMALL SPEAKER DETECTED", screen.statusText);
        feed(56, screen.gauge, "POTENTIAL CAMERA/SMALL SPEAKER DETECTED", screen.statusText);
        assertAlert(false, screen.mediaPlayer);
        feed(120, screen.gauge, "POTENTIAL CAMERA DETECTED", screen.statusText);
        assertAlert(true, screen.mediaPlayer);
        feed(150, screen.gauge, "HIDDEN CAMERA DETECTED", screen.statusText);
        feed(300, screen.gauge, "HIGH RADIATIONS DETECTED", screen.statusText);
        assertEquals("300uT", screen.actualValueText.getText().toString());
        // This screen's chart shows a span of 2000 along X. A reading of 300 must set the axis
        // maximum to 340.
        assertChartFollows(screen.chart, 300, 2000);
        assertLeavingStopsTheSensorAndClosingFrees(screen.mediaPlayer, screen.thread);
    }
}
