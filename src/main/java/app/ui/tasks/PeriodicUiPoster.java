package app.ui.tasks;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Detection_Ons;

/**
 * Posts the same task to the activity's UI thread again and again, pausing between posts. run()
 * returns only when its thread is interrupted, so it must not run on the UI thread.
 */
public final class PeriodicUiPoster implements Runnable {

    public final Detection_Ons activity;
    public final Runnable task;

    public PeriodicUiPoster(Detection_Ons activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final void run() {
        for(;;) {
            activity.runOnUiThread(task);
            try {
                Thread.sleep(40); //the task is posted to the UI thread every 40 milliseconds
            } catch (InterruptedException e) {
                // The screen interrupts this thread in onDestroy, which ends the posting.
                return;
            }
        }
    }
}
