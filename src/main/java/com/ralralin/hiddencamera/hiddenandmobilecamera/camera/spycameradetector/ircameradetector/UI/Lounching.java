/*
 * Splash screen that shows its layout, tints the status bar on API 23 and up, and after a 3000 ms
 * delay picks the next screen by the CAMERA permission: Start_Activity when it is granted,
 * PermissionActivity otherwise.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Permissions.PermissionActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Lounching extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lounching);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.d_one, this.getTheme()));
        }
        // The Handler is created on the main thread, so the check runs there 3000 ms after
        // onCreate, and the permission is read at that moment rather than at launch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean hasPermission = (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                Intent intent;
                if (hasPermission) {
                    intent = new Intent(Lounching.this, Start_Activity.class);
                } else {
                    intent = new Intent(Lounching.this, PermissionActivity.class);
                }
                startActivity(intent);
                // finish removes the splash, so Back from the next screen does not return here.
                finish();
            }
        }, 3000);
    }
}
