/*
 * Reads the magnetometer and shows the total field on a pointer gauge and a label, the x, y and z
 * parts on three labels, and a status message by strength band, with sound and vibration above 80
 * uT. onCreate binds the views, prepares one player and sets up a line chart with an empty data
 * set and a y axis fixed at 0 at the bottom. It then starts a background thread running a
 * PeriodicUiPoster wrapped around a StudChartUpdater, both given this activity. Each sensor event
 * writes magnitude and moves the chart's top to 40 above the reading. onDestroy interrupts the
 * thread and frees the audio objects.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import android.content.Context;
import android.graphics.Color;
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
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.mikephil.charting.charts.LineChart;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.tasks.StudChartUpdater;
import app.ui.tasks.PeriodicUiPoster;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

import java.text.DecimalFormat;

public class Detection_Ons extends AppCompatActivity implements SensorEventListener {

    public TextView textX, textY, textZ, dataText;
    public SensorManager sensorManager;
    public PointerSpeedometer speedometer;
    /**
     * Latest total field in uT, rewritten on each event; the field is public, so code outside the
     * activity can read it.
     */
    public double magnitude;
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;
    public ToneGenerator toneGenerator;
    /**
     * Sound resources for the alert; only the first entry is used, both in onCreate and when the
     * player is rebuilt after a null.
     */
    public int[] soundIds = {R.raw.sound};
    public TextView actualValueText;
    /**
     * Background thread started at the end of onCreate and interrupted in onDestroy; it runs the
     * chart poster, not the sensor handler.
     */
    public Thread thread;
    public LineChart chart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_one);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.d_one, this.getTheme()));
        }
        e.d.a.b.a.k(this);

        AudienceNetworkAds.initialize(this);
        AdView adView;
        LinearLayout adContainer;
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        actualValueText = (TextView) findViewById(R.id.actual_value);
        speedometer = (PointerSpeedometer) findViewById(R.id.speedometer);
        // Chart bound to mem_graph; its axis fields are assigned directly here and again in
        // onSensorChanged.
        chart = findViewById(R.id.mem_graph);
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
        // MediaPlayer.create returns null when the resource cannot be prepared; the sensor handler
        // checks for that before it plays.
        mediaPlayer = MediaPlayer.create(this, soundIds[0]);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);


        // enable description text
        chart.getDescription().mEnabled = true;
        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true);

        // set an alternative background color
        chart.setBackgroundColor(getResources().getColor(R.color.cyan));

        // The chart starts with a LineData that holds no data sets, so it has a data object from
        // its first draw.
        LineData data = new LineData();
        data.setValueTextColor(Color.WHITE);

        chart.setData(data);

        // get the legend (only possible after setting data)
        Legend l = chart.getLegend();

        // modify the legend ...
        l.mShape = Legend.LegendForm.LINE;
        l.mTextColor = Color.WHITE;

        // x-axis
        XAxis xl = chart.getXAxis();
        xl.mTextColor = Color.WHITE;
        xl.mDrawGridLines = false;
        xl.mAvoidFirstLastClipping = true;
        xl.mEnabled = true;


        chart.getDescription().mTextColor = Color.WHITE;
        chart.getDescription().text = "Values";


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.mTextColor = Color.WHITE;
        // With the custom-minimum flag set, the bottom of the left axis is pinned at 0; only the
        // top moves later.
        leftAxis.mCustomAxisMin = true;
        leftAxis.mAxisMinimum = 0f;

        // The range is always recomputed as |maximum - minimum|, here and again on every sensor
        // event, so the two stay in step. With the minimum at 0, the range equals the maximum.
        leftAxis.mAxisRange = Math.abs(
                leftAxis.mAxisMaximum - leftAxis.mAxisMinimum);


        leftAxis.mDrawGridLines = true;

        leftAxis.mGridColor = Color.WHITE;


        YAxis rightAxis = chart.getAxisRight();

        // Only the left axis is shown, so every y label comes from the axis that is rescaled on
        // each sensor event.
        rightAxis.mEnabled = false;


        // restart the chart update thread
        if (thread != null) {
            thread.interrupt();
        }

        // The thread starts last, after the views, the player and the chart setup above are in
        // place.
        final StudChartUpdater r = new StudChartUpdater(Detection_Ons.this);
        thread = new Thread(new PeriodicUiPoster(Detection_Ons.this, r));
        thread.start();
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
            YAxis leftAxis = chart.getAxisLeft();


            // Setting the custom-maximum flag on each event keeps the top at the value computed
            // below instead of one derived from the data.
            leftAxis.mCustomAxisMax = true;
            // The maximum stays 40 above the reading. For example, 60 uT gives a maximum of 100 and,
            // with the minimum at 0, a range of 100.
            leftAxis.mAxisMaximum = (float) magnitude + 40;

            leftAxis.mAxisRange = Math.abs(
                    leftAxis.mAxisMaximum - leftAxis.mAxisMinimum);


            // The cast truncates, so 80.7 shows as 80uT while the bands still compare the full
            // 80.7 and sound the alert.
            actualValueText.setText((int) magnitude + "uT");

            //Show the x, y, z components
            textX.setText(String.valueOf(new DecimalFormat("##.#").format(mx)));
            // Each axis is formatted with ##.#, at most one decimal and no trailing zero: -12.34
            // becomes -12.3 and 20.0 becomes 20.
            textY.setText(String.valueOf(new DecimalFormat("##.#").format(my)));
            textZ.setText(String.valueOf(new DecimalFormat("##.#").format(mz)));

            // Bands are half-open (low, high] and are checked in order; a reading at or below 50
            // leaves the previous message unchanged, and 100 uT falls in (80, 120], so it also
            // sets off sound and vibration.
            if (magnitude > 50 && magnitude <= 55) {
                dataText.setText("Detecting...");

            } else if (magnitude > 55 && magnitude <= 80) {

                //Set text of dataText
                dataText.setText("Detecting Small Camera");

            } else if (magnitude > 80 && magnitude <= 120) {
                //Set data text
                dataText.setText("Detecting Small Hidden Camera");

                // Rebuilds the player when the earlier create returned null, so the alert can
                // still sound.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                // Sound and a 100 ms vibration fire on every event above 80 uT, so they repeat at
                // the sensor rate while the field stays high.
                mediaPlayer.start();
                vibrator.vibrate(100);

            } else if (magnitude > 120 && magnitude <= 150) {
                //Set data text
                dataText.setText("Hidden Camera Detected");


                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);

            } else if (magnitude > 150) {

                dataText.setText("Strong Hidden Device Detected");

                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);

            }
        }
    }



    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the chart poster thread and frees the tone generator and the player made in onCreate.
        thread.interrupt();
        toneGenerator.release();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping events while paused also stops the alerts and the axis rescaling until the
        // screen returns.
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
