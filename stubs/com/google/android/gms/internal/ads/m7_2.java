// Stand-in for the parts of Volley's RequestQueue that the app's code fills and starts by hand (glue for real Volley 1.2.1).
package com.google.android.gms.internal.ads;

import com.android.volley.Request;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class m7_2 {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<Request<?>> b = new HashSet<>();
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Object g, h, i;
    public final Object j = new y2.e_2[4];
    public Object k;

    public m7_2(w7_2 cache, i6.i_2 network) {
        this.g = cache;
        this.h = network;
        this.i = new x4.e_2();
    }

    /** Volley's "request queued" event; this queue has no event listeners to tell. */
    public final void a() {
    }
}
