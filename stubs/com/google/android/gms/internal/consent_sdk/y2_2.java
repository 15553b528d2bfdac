// Stand-in for the consent SDK's consent information (not served here): ads may be requested once an update ran.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class y2_2 {
    public final Object c = new Object();
    public boolean e;
    public boolean updated;
    public final Requests d = new Requests();
    /** The loader: runs the update on the main thread, i is this information. */
    public final d_2 b = new d_2((java.util.concurrent.Executor) r -> new Handler(Looper.getMainLooper()).post(r), this);

    public boolean a() {
        synchronized (c) {
            return updated;
        }
    }

    /** f holds the times of the update requests. */
    public static final class Requests {
        public final AtomicReference<Queue<Long>> f = new AtomicReference<>(new ArrayDeque<>());
    }
}
