/*
 * Full-screen gate screen that holds the user until the camera permission is granted. A tap
 * anywhere on the layout either moves on to Start_Activity at once, if the permission is already
 * held, or starts the system permission request. onRequestPermissionsResult handles the answer: a
 * grant leads to Start_Activity the same way, and a denial shows a toast and keeps this screen
 * open so the user can tap again.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Permissions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Start_Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

public class PermissionActivity extends AppCompatActivity {
    /**
     * Minimum length of grantResults; the result handler only acts when the array has more than
     * this many entries.
     */
    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout permissionLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        permissionLayout = (RelativeLayout) findViewById(R.id.permissionlayout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView();

        permissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission is rechecked on every tap, so a grant made outside the app is
                // picked up without a new request.
                boolean cameraPermission = (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                if (cameraPermission) {
                    Toast.makeText(getApplicationContext(), "All Permissions Granted Successfully", Toast.LENGTH_LONG).show();
                    Intent main = new Intent(getApplicationContext(), Start_Activity.class);
                    startActivity(main);
                    // Finishing removes this screen, so going back from Start_Activity does not
                    // return here.
                    finish();
                } else {
                    requestPermission();
                }
            }
        });
    }

    private void requestPermission()
    {
        String[] permissions = new String[] { Manifest.permission.CAMERA };
        for (String permission : permissions) {
            // Every requested permission name must be non-empty; an empty entry throws before any
            // request is made.
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 100 must match the check in onRequestPermissionsResult, or the answer
            // is ignored.
            requestPermissions(permissions, 100);
        } else {
            ActivityCompat.requestPermissions(this, permissions, 100);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array, for instance from an interrupted request, is ignored and leaves
        // the screen unchanged.
        if (requestCode == 100 && grantResults.length > DEFAULT_FLAG) {
            // Only the first result is checked, since the request asks for the camera permission
            // alone.
            boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (cameraPermission) {
                Toast.makeText(this, "All Permissions Granted Successfully", Toast.LENGTH_LONG).show();
                Intent main = new Intent(PermissionActivity.this, Start_Activity.class);
                startActivity(main);
                finish();
            } else {
                // The user stays on this screen and can tap again to ask for the permission once
                // more.
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }
}
