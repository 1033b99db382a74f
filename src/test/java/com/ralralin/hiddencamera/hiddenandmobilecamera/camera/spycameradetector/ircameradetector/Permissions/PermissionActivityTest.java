/*
 * Checks the camera permission screen. Tapping its layout goes straight on to Start_Activity when
 * the camera is already granted, or otherwise requests the camera with code 100 and goes on once
 * the result grants it. Results are handed to onRequestPermissionsResult by hand, because
 * Robolectric records the request but never answers it. A denial must only show a toast and keep
 * the screen open. An empty result array, which Android delivers when a request is cancelled, must
 * be ignored.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.Permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Start_Activity;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * This is the only permission the screen asks for. It is used both to check the request and to
     * build the results.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    private static PermissionActivity open() {
        return Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    /**
     * The success path shared by both grant tests: the toast, Start_Activity as the next started
     * activity, and the permission screen finishing.
     */
    private static void assertOpenedStart(PermissionActivity activity) {
        assertEquals("All Permissions Granted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Start_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapWithCameraGrantedOpensStart() {
        // The grant is made before the activity is built, so the tap finds the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity activity = open();
        activity.findViewById(R.id.permissionlayout).performClick();
        // When the permission is already held, no request may be made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertOpenedStart(activity);
    }

    @Test
    public void tapWithoutCameraRequestsItAndAGrantOpensStart() {
        PermissionActivity activity = open();
        activity.findViewById(R.id.permissionlayout).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(CAMERA, request.requestedPermissions);
        // Clears anything started before the result arrives, so assertOpenedStart sees only the
        // activity that the grant starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(100, CAMERA, new int[] {PackageManager.PERMISSION_GRANTED});
        assertOpenedStart(activity);
    }

    @Test
    public void denialSaysSoAndAnEmptyResultIsIgnored() {
        PermissionActivity activity = open();
        // An empty grant array must show no toast. A denied result must show one, start nothing
        // and leave the screen open.
        activity.onRequestPermissionsResult(100, CAMERA, new int[0]);
        assertNull(ShadowToast.getLatestToast());
        activity.onRequestPermissionsResult(100, CAMERA, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
