// Stand-in for Firebase Messaging's intent service base (not served here): stops itself once every start is finished.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

public abstract class EnhancedIntentService extends Service {
    private int lastStartId;
    private int runningTasks;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            lastStartId = startId;
            runningTasks++;
        }
        return START_REDELIVER_INTENT;
    }

    /** Finishes the work for intent; the last one stops the service. */
    public final void a(Intent intent) {
        synchronized (this) {
            if (--runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }
}
