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
import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.github.mikephil.charting.charts.LineChart;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.tasks.PeriodicThreeUiPoster;
import app.ui.tasks.ValuesChartUpdater;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Gauge version of the detection screen. It shows the field strength and a status message per
 * band, alerts above 80 uT, and keeps a line chart rescaled to the latest reading.
 */
public class Detection_Threes extends AppCompatActivity implements SensorEventListener, OnChartValueSelectedListener {

    public ProgressiveGauge gauge;
    public TextView actualValueText, statusText;

    public SensorManager sensorManager;
    public Vibrator vibrator;
    public double magnitude;
    public MediaPlayer mediaPlayer;
    public ToneGenerator toneGenerator;

    public int[] soundIds = {R.raw.sound};
    public Thread thread;
    public LineChart chart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_three);
        e.d.a.b.a.k(this);

        AudienceNetworkAds.initialize(this);
        AdView adView;
        LinearLayout adContainer;
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Resources.getColor(int, Theme) exists only from API 23, so older devices keep the
        // theme's status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.d_one, this.getTheme()));
        }


        actualValueText = (TextView) findViewById(R.id.actual_value);
        gauge = (ProgressiveGauge) findViewById(R.id.speedometer);
        chart = findViewById(R.id.mem_graph);

        statusText = (TextView) findViewById(R.id.text);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        mediaPlayer = new MediaPlayer();
        // Each player is released before the next one takes the field; onDestroy frees the last.
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.sound);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, soundIds[0]);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);


        // Both callbacks of this listener are empty, so selecting a chart value triggers nothing
        // here.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {

            }

            @Override
            public void onNothingSelected() {

            }
        });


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
        chart.setBackgroundColor(Color.parseColor("#050505"));

        LineData data = new LineData();
        data.setValueTextColor(Color.WHITE);

        // add empty data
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
        chart.getDescription().text = "Detection Graph";


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.mTextColor = Color.WHITE;
        leftAxis.mCustomAxisMin = true;
        leftAxis.mAxisMinimum = 0f;

        // The range is always recomputed as |maximum - minimum|, here and on every sensor event.
        // With the minimum at 0, the range equals the maximum.
        leftAxis.mAxisRange = Math.abs(
                leftAxis.mAxisMaximum - leftAxis.mAxisMinimum);


        leftAxis.mDrawGridLines = true;

        leftAxis.mGridColor = Color.WHITE;


        YAxis rightAxis = chart.getAxisRight();

        rightAxis.mEnabled = false;


        // restart the chart update thread
        if (thread != null) {
            // Asks any earlier updater thread to stop before the field is replaced.
            thread.interrupt();
        }

        // The thread starts only after the chart is fully configured, so its first update sees the
        // final setup.
        final ValuesChartUpdater r = new ValuesChartUpdater(Detection_Threes.this);
        thread = new Thread(new PeriodicThreeUiPoster(Detection_Threes.this, r));
        thread.start();

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only TYPE_MAGNETIC_FIELD is registered in onResume. This check keeps any other sensor's
        // values out.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

            float mx = event.values[0];
            float my = event.values[1];
            float mz = event.values[2];

            //Total magnetic field strength from the x, y, z components
            magnitude = Math.sqrt(mx * mx + my * my + mz * mz);

            //Show the resultant magnetic field value
            gauge.setSpeedAt((float) magnitude);
            // The cast truncates, so 50.9 shows as "50uT".
            actualValueText.setText((int) magnitude + "uT");


            YAxis leftAxis = chart.getAxisLeft();


            leftAxis.mCustomAxisMax = true;
            // The maximum stays 40 above the reading. For example, 100 uT gives a maximum of 140
            // and, with the minimum at 0, a range of 140.
            leftAxis.mAxisMaximum = (float) magnitude + 40;

            leftAxis.mAxisRange = Math.abs(
                    leftAxis.mAxisMaximum - leftAxis.mAxisMinimum);

            // Bands are tested from low to high and the first match wins. At 50 uT or less the
            // previous status stays.
            if (magnitude > 50 && magnitude <= 55) {
                statusText.setText("COMPUTER/TV/MOBILE DETECTED");

            } else if (magnitude > 55 && magnitude <= 80) {

                //Set text of statusText
                statusText.setText("POTENTIAL CAMERA/SMALL SPEAKER DETECTED");

            } else if (magnitude > 80 && magnitude <= 120) {
                //Set data text
                statusText.setText("POTENTIAL CAMERA DETECTED");
                // MediaPlayer.create returns null when the player can't be prepared, so creation
                // is tried again before each start.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                // Calling start() while the clip is playing doesn't restart it, and each matching
                // event adds a 100 ms vibration.
                mediaPlayer.start();
                vibrator.vibrate(100);

            } else if (magnitude > 120 && magnitude <= 150) {
                //Set data text
                statusText.setText("HIDDEN CAMERA DETECTED");


                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);

            } else if (magnitude > 150) {

                statusText.setText("HIGH RADIATIONS DETECTED");

                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);

            }
        }
    }

    /**
     * The class's own chart-selection callbacks are empty.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {


    }

    @Override
    public void onNothingSelected() {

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
        // Stops sensor events while the screen is not in the foreground. onResume registers again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here pairs each resume with the unregister in onPause.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }
}
