// Stand-in for the Google Mobile Ads SDK's start-up manager (not served here): no network; b finishes the start-up.
package v4;

import android.content.Context;
import android.os.RemoteException;

import ads.AdInitCallback;

import java.util.ArrayList;

public final class a2_2 {
    private static a2_2 instance;
    public final Object a = new Object();
    public final ArrayList<AdInitCallback> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Settings f;

    public static synchronized a2_2 e() {
        if (instance == null) {
            instance = new a2_2();
        }
        return instance;
    }

    public t4.a_2 d() {
        return new t4.a_2();
    }

    public void c(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    /** Marks the start-up finished and answers every queued callback. */
    public void b(Context context) {
        ArrayList<AdInitCallback> queued;
        synchronized (a) {
            d = true;
            c = false;
            queued = new ArrayList<>(b);
            b.clear();
        }
        for (AdInitCallback callback : queued) {
            callback.onInitialized(d());
        }
    }

    /** The settings manager, a remote peer; nothing to set up without a service. */
    public static final class Settings {
        public void B2(com.google.android.gms.internal.ads.v70 listener) throws RemoteException {
        }

        public void F0(com.google.android.gms.internal.ads.pl adapters) throws RemoteException {
        }
    }
}
