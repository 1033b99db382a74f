/*
 * Turns each magnetometer event into a total field strength and sends it to the gauge and the
 * value label. It also writes the three axis readings to their own labels and picks a status
 * message by band. onCreate must run first: it binds every view, gets the vibrator and sensor
 * service, and leaves one prepared player in mediaPlayer. Events arrive only between onResume and
 * onPause, which register and unregister the listener. onDestroy releases the player and the tone
 * generator.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.github.anastr.speedviewlib.DeluxeSpeedView;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

/**
 * Screen that reads the magnetic field, shows its strength in uT on a gauge along with the x, y
 * and z parts, and sets a status message by strength band. Above 80 uT it also plays a sound and
 * vibrates.
 */
public class DetectionTwoSpy extends AppCompatActivity implements SensorEventListener {

    /**
     * Views bound in onCreate and written on every magnetometer event; the handler assumes they
     * are already set.
     */
    public TextView textX, textY, textZ, dataText;
    public SensorManager sensorManager;
    public DeluxeSpeedView speedometer;
    /**
     * Latest field strength in uT, overwritten by each event; the gauge, the label and the band
     * checks all read this value.
     */
    public double magnitude;
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;
    public ToneGenerator toneGenerator;
    public TextView actualValueText;
    /**
     * Sound resources for the alert; only the first entry is used, both when the player is built
     * in onCreate and when it is rebuilt after a null.
     */
    public int[] soundIds = {R.raw.sound};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_two);
        e.d.a.b.a.k(this);

        // The ad SDK is set up before the 50-high banner built from the fbbanner string is added
        // to banner_container and loaded.
        AudienceNetworkAds.initialize(this);
        AdView adView;
        LinearLayout adContainer;
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // The theme-aware getColor call needs API 23, so the status bar is tinted only from M
        // upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.d_one, this.getTheme()));
        }

        actualValueText = (TextView) findViewById(R.id.actual_value);
        speedometer = (DeluxeSpeedView) findViewById(R.id.speedometer);
        textX = (TextView) findViewById(R.id.text_X);
        textY = (TextView) findViewById(R.id.text_Y);
        textZ = (TextView) findViewById(R.id.text_Z);
        dataText = (TextView) findViewById(R.id.text_data);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        mediaPlayer = new MediaPlayer();
        // Each player is released before the next one takes the field; onDestroy frees the last.
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.sound);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // MediaPlayer.create returns null when the resource cannot be prepared; onSensorChanged
        // checks for that and tries again.
        mediaPlayer = MediaPlayer.create(this, soundIds[0]);
        // Only fetched here; the listener is registered later, in onResume.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);


    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from any other sensor type are ignored; for this type, values[0] to values[2] are
        // the x, y and z field in uT.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

            float mx = event.values[0];
            float my = event.values[1];
            float mz = event.values[2];

            //Total magnetic field strength from the x, y, z components
            magnitude = Math.sqrt(mx * mx + my * my + mz * mz);

            //Show the resultant magnetic field value
            speedometer.setSpeedAt((float) magnitude);
            // The cast truncates, so 55.9 shows as 55uT while the band checks below still compare
            // the full 55.9.
            actualValueText.setText((int) magnitude + "uT");

            //Show the x, y, z components
            textX.setText(String.valueOf(new DecimalFormat("##.#").format(mx)));
            // Each axis is formatted with ##.#, which keeps at most one decimal and drops a
            // trailing zero: -12.34 becomes -12.3 and 20.0 becomes 20.
            textY.setText(String.valueOf(new DecimalFormat("##.#").format(my)));
            textZ.setText(String.valueOf(new DecimalFormat("##.#").format(mz)));

            // Bands are half-open (low, high] and are checked in order. A reading at or below 50
            // matches none and leaves the previous message on screen; for x=30, y=40, z=0 the
            // magnitude is exactly 50, so nothing changes.
            if (magnitude > 50 && magnitude <= 55) {
                dataText.setText("COMPUTER/TV/MOBILE DETECTED");

            } else if (magnitude > 55 && magnitude <= 80) {

                //Set text of dataText
                dataText.setText("POTENTIAL CAMERA/SMALL SPEAKER DETECTED");

            } else if (magnitude > 80 && magnitude <= 120) {
                //Set data text
                dataText.setText("POTENTIAL CAMERA DETECTED");

                // Rebuilds the player when the earlier create returned null, so the alert can
                // still sound.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                // Sound and a 100 ms vibration fire on every event above 80 uT, so they repeat at
                // the sensor rate for as long as the field stays high; exactly 80 stays silent.
                mediaPlayer.start();
                vibrator.vibrate(100);

            } else if (magnitude > 120 && magnitude <= 150) {
                //Set data text
                dataText.setText("HIDDEN CAMERA DETECTED");


                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);

            } else if (magnitude > 150) {

                dataText.setText("HIGH RADIATIONS DETECTED");

                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);

            }
        }
    }

    /**
     * Accuracy changes are ignored, and every reading is used as delivered.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the tone generator and the player made in onCreate.
        toneGenerator.release();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping events while paused also keeps the alert from sounding when the screen is not
        // in front.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for the default magnetometer at the normal rate; this pairs with the
        // unregister in onPause.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }
}
