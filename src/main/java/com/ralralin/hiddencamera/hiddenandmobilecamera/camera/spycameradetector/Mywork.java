/*
 * Runs as a background job that resets the integer stored under "lock" in the app preferences to 0
 * and then shows a short "Done" toast. The constructor keeps the context because doWork needs it
 * both to initialise AppPreferences before the preferences object is used and to create the toast.
 * doWork always reports success, so the work is never retried.
 */
package com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.storage.local.prefs.AppPreferences;

public class Mywork extends Worker {


    public Context context;

    /**
     * Keeps the given context in a field so doWork can reach preferences and show the toast later.
     */
    public Mywork(Context context,  WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public ListenableWorker.Result doWork() {

        Log.d("mylogggg", "doWork: this is working ");

        // AppPreferences.preferences is read on the next line, so it must be initialised with a
        // context first.
        AppPreferences.init(context);
        SharedPreferences.Editor edit = AppPreferences.preferences.edit();
        edit.putInt("lock", 0);
        // commit writes synchronously, so the new value is on disk before doWork returns success.
        edit.commit();


        // Workers run off the main thread, so the toast is posted to the main looper
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Done", Toast.LENGTH_SHORT).show());

        return new ListenableWorker.Result.Success();

    }
}
