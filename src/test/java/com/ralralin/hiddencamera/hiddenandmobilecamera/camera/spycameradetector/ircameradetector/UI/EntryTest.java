/*
 * Checks that the Lounching splash waits on the main looper and then routes by camera permission:
 * to PermissionActivity while the camera is not granted, and to Start_Activity once it is. The
 * helper moves the clock 2900 ms and asserts nothing has started, then 100 ms more. This pins the
 * delay above 2900 and at most 3000 ms. Each call builds a new splash, so the second call sees the
 * grant made in between. The splash must finish once it has routed.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Permissions.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    /**
     * Returns the intent that the splash started so the caller can check its target class.
     */
    private Intent splashAfter3s() {
        ActivityController<Lounching> splash = Robolectric.buildActivity(Lounching.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void splashOpensPermissionScreenWithoutCameraAndStartWithIt() {
        assertEquals(PermissionActivity.class.getName(), splashAfter3s().getComponent().getClassName());
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(Start_Activity.class.getName(), splashAfter3s().getComponent().getClassName());
    }
}
