/*
 * Checks Start_Activity. Its start button opens MainActivity at once when no ad is ready. When one
 * is ready, it records target 1 and waits for the interstitial to close, then opens MainActivity
 * and finishes. Setting the screen up also enqueues a Mywork job, which must succeed, store 0
 * under lock in AppPreferences and show the toast Done. Before each test WorkManager is replaced
 * with one whose executors run tasks on the calling thread, so enqueued work is complete by the
 * time it is queried.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.Mywork;
import com.spycamerafinder.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Executor;

import app.storage.local.prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** WorkManager as the app's manifest starts it, with its work run at once on the calling thread. */
    @Before
    public void setUpWorkManager() {
        // Runnable::run runs every task at once on the caller, with no background thread.
        Executor direct = Runnable::run;
        // setDelegate replaces the process-wide instance, so the screen and the test's getInstance
        // both reach this one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(direct).build(), new WorkManagerTaskExecutor(direct), true));
    }

    @Test
    public void startWithoutAdOpensMainAtOnce() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startWithAdOpensMainWhenTheAdCloses() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.interstitialAd.fill();
        start.findViewById(R.id.start).performClick();
        // The start button is target 1.
        assertEquals(1, start.pendingTarget);
        assertNull(shadowOf(start).getNextStartedActivity());
        start.interstitialAd.dismiss();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void startSchedulesMyworkWhichUnlocksAndSaysDone() throws Exception {
        Robolectric.buildActivity(Start_Activity.class).setup();
        // Idling the main looper runs anything posted there during setup and by the work, such as
        // the toast.
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup uses the tag equal to Mywork's class name, which WorkManager adds to every
        // request for a worker class. Exactly one such job must exist.
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(Mywork.class.getName()).get();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
        // The default of -1 tells a missing key apart from the stored 0.
        assertEquals(0, AppPreferences.preferences.getInt("lock", -1));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }
}
