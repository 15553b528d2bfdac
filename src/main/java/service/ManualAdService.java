package service;

import android.content.Context;

import volley.RequestQueueParts;

/** Holds what the manual ads need: the application context and their own Volley request queue. */
public final class ManualAdService {
    public Context context;
    public RequestQueueParts requestQueue;

    public ManualAdService(int kind, boolean unused) {
    }
}
