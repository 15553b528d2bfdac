// Stand-in for an SDK holder (consent SDK and Firebase's event store, not served here): two plain slots.
// As the consent loader, c is the Executor that runs the update; for the event store, c and i hold the store.
package com.google.android.gms.internal.consent_sdk;

public final class d_2 {
    public Object c;
    public Object i;

    public d_2(Object c, Object i) {
        this.c = c;
        this.i = i;
    }
}
