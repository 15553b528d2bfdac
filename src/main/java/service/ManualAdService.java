package service;

/** Holds what the manual ads need: the application context and their own Volley request queue. */
public final class ManualAdService {
    public Object context, requestQueue;

    public ManualAdService(int kind, boolean unused) {
    }
}
