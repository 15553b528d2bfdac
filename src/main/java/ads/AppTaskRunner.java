/*
 * Bundles several unrelated callbacks into one class, with primary and secondary holding each
 * path's two inputs. Behaviour depends on which interface method is called and, for a() and b(),
 * on kind. a() either returns a new y7.a_2 built from an app name and a device or package value,
 * or runs a delegate inside a trace section. apply() gathers event records across priorities and
 * attaches their metadata rows. b() deletes events or records drop counts, while h(), f() and
 * initializeAds() forward an intent, remove a pending id, or start the ads SDK once consent
 * allows.
 */
package ads;

import a0.k0_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.RemoteException;
import android.os.Trace;

import c4.s_2;

import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.pg;
import com.google.android.gms.internal.ads.pl;
import com.google.android.gms.internal.ads.v70;
import com.google.android.gms.internal.consent_sdk.y2_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.EnhancedIntentService;

import consent.ConsentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import net.elvotro.dictionary.MainActivity;

import u6.m_2;

import v4.a2_2;
import v4.r_2;
import v4.z1_2;

/**
 * Only a() and b() read kind. Every method casts primary and secondary to the types its own path
 * expects, so a runner built for one path throws ClassCastException if it is called through
 * another.
 */
public final class AppTaskRunner implements k4.b_2, j4.f, u6.c_2, u6.a_2, e7.d_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public AppTaskRunner(int kind, Object target, Object extra) {
        this.kind = kind;
        this.primary = target;
        this.secondary = extra;
    }

    @Override
    public Object a(r2.g_2 container) {
        // Kind 7 computes a value chosen by the extractor's y field. Any other kind wraps the
        // delegate's call in a trace section named by label.
        switch (this.kind) {
            case 7: {
                String appName = (String) this.primary;
                s_2 extractor = (s_2) this.secondary;
                Context ctx = (Context) container.b(Context.class);
                String value;
                // Case 23 yields a device-type word from system features, 22 the minimum SDK and
                // 21 the target SDK. Any other value gives the installer package passed through
                // FirebaseCommonRegistrar.a. Each case falls back to an empty string.
                switch (extractor.y) {
                    case 23: {
                        int version = Build.VERSION.SDK_INT;
                        PackageManager pm = ctx.getPackageManager();
                        if (pm.hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (pm.hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (pm.hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (version >= 26 && pm.hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        } else {
                            value = "";
                        }
                        break;
                    }
                    case 22: {
                        ApplicationInfo info = ctx.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report an empty string here.
                        boolean valid = info != null && Build.VERSION.SDK_INT >= 24;
                        if (valid) {
                            value = String.valueOf(info.minSdkVersion);
                        } else {
                            value = "";
                        }
                        break;
                    }
                    case 21: {
                        ApplicationInfo info = ctx.getApplicationInfo();
                        if (info != null) {
                            value = String.valueOf(info.targetSdkVersion);
                        } else {
                            value = "";
                        }
                        break;
                    }
                    default: {
                        PackageManager pm = ctx.getPackageManager();
                        String installer = pm.getInstallerPackageName(ctx.getPackageName());
                        if (installer != null) {
                            value = FirebaseCommonRegistrar.a(installer);
                        } else {
                            value = "";
                        }
                        break;
                    }
                }
                return new y7.a_2(appName, value);
            }
            default: {
                String label = (String) this.primary;
                e7.a_2 delegate = (e7.a_2) this.secondary;
                try {
                    // endSection sits in the finally block so begin and end stay paired even when
                    // the delegate throws; Trace requires both calls on the same thread.
                    Trace.beginSection(label);
                    return delegate.f_2.a(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public Object apply(Object db) {
        j4.h self = (j4.h) this.primary;
        c4.i_2 request = (c4.i_2) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) db;

        j4.a_2 opts = self.B;
        int maxPerPage = opts.b;

        ArrayList<j4.b_2> result = self.e(database, request, maxPerPage);
        z3.d_2[] priorities = z3.d_2.values();
        for (z3.d_2 level : priorities) {
            // Skips the priority already queried above.
            if (level == request.c) continue;
            int remaining = maxPerPage - result.size();
            if (remaining <= 0) break;
            // Each follow-up request copies the original request's a and b fields and sets only
            // this loop's priority.
            i6.e_2 builder = c4.i_2.a();
            builder.A(request.a);
            if (level == null) {
                throw new NullPointerException("Null priority");
            }
            builder.B = level;
            builder.A = request.b;
            c4.i_2 nextRequest = builder.b();
            result.addAll(self.e(database, nextRequest, remaining));
        }

        HashMap<Long, Set<j4.g_2>> metaMap = new HashMap<>();
        // Builds one comma-separated id list so a single query covers every gathered record, e.g.
        // ids 4, 9 and 12 give "event_id IN (4,9,12)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < result.size(); i++) {
            sb.append(result.get(i).a);
            if (i < result.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        String filter = sb.toString();

        // Rows are grouped by event id into sets so each record can later receive all of its
        // name/value pairs at once.
        Cursor c = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                filter, null, null, null, null);
        try {
            while (c.moveToNext()) {
                long eid = c.getLong(0);
                Set<j4.g_2> entries = metaMap.get(eid);
                if (entries == null) {
                    entries = new HashSet<>();
                    metaMap.put(eid, entries);
                }
                entries.add(new j4.g_2(c.getString(1), c.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            c.close();
        }

        // Records that have metadata are replaced in place through the iterator's set, so the list
        // order is kept. Records with no metadata rows are left untouched.
        ListIterator<j4.b_2> iter = result.listIterator();
        while (iter.hasNext()) {
            j4.b_2 record = iter.next();
            long eid = record.a;
            if (!metaMap.containsKey(eid)) continue;

            // Each metadata pair is added to the builder obtained from record.c. The built value
            // then replaces the record, keeping its id and its b field.
            k0_2 builder = record.c.c();
            for (j4.g_2 meta : metaMap.get(eid)) {
                builder.a(meta.a, meta.b);
            }
            c4.i_2 withMeta = record.b;
            c4.h enriched = builder.c();
            iter.set(new j4.b_2(eid, withMeta, enriched));
        }

        return result;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 2: {
                com.google.android.gms.internal.consent_sdk.d_2 ctx = (com.google.android.gms.internal.consent_sdk.d_2) this.primary;
                Iterable<j4.b_2> stale = (Iterable<j4.b_2>) this.secondary;
                j4.h repo = (j4.h) ctx.c;

                // When there is nothing to remove, no DELETE statement is compiled or run.
                if (stale.iterator().hasNext()) {
                    String where = "DELETE FROM events WHERE _id in " + j4.h.h(stale);
                    repo.a().compileStatement(where).execute();
                }
                return null;
            }
            default: {
                com.google.android.gms.internal.consent_sdk.d_2 ctx = (com.google.android.gms.internal.consent_sdk.d_2) this.primary;
                HashMap<String, Integer> dropped = (HashMap<String, Integer>) this.secondary;
                for (Map.Entry<String, Integer> entry : dropped.entrySet()) {
                    j4.c_2 stats = (j4.c_2) ctx.i;
                    long count = entry.getValue();
                    String reason = entry.getKey();
                    j4.h target = (j4.h) stats;
                    target.f(count, f4.c_2.INVALID_PAYLOD, reason);
                }
                return null;
            }
        }
    }

    @Override
    public void h(m_2 token) {
        EnhancedIntentService svc = (EnhancedIntentService) this.primary;
        Intent intent = (Intent) this.secondary;
        svc.a(intent);
    }

    @Override
    public Object f(m_2 task) {
        w7.h sdk = (w7.h) this.primary;
        String id = (String) this.secondary;
        synchronized (sdk) {
            sdk.b.remove(id);
        }
        return task;
    }

    /**
     * Starts the ads SDK only when cfg is null and the consent information's a() returns true. Any
     * other combination returns without registering a callback.
     */
    public void initializeAds(a2.a_2 cfg) {
        MainActivity self = (MainActivity) this.primary;
        ConsentManager configHolder = (ConsentManager) this.secondary;

        if (cfg != null) return;
        y2_2 adConfig = configHolder.consentInformation;
        boolean eligible = adConfig.a();
        if (!eligible) return;

        AdInitCallback cb = new AdInitCallback(self);
        a2_2 sdk = a2_2.e();
        // Under sdk.a there are three outcomes. If c is set, the callback is only queued. If d is
        // set, the callback runs at once with sdk.d(). Otherwise this caller sets c and goes on to
        // initialize; setting c before the lock is released keeps a second caller from starting
        // initialization again.
        synchronized (sdk.a) {
            if (sdk.c) {
                sdk.b.add(cb);
                return;
            } else if (sdk.d) {
                cb.onInitialized(sdk.d());
                return;
            } else {
                sdk.c = true;
                sdk.b.add(cb);
            }
        }

        // Setup holds sdk.e rather than sdk.a, so other callers can still queue callbacks while it
        // runs.
        synchronized (sdk.e) {
            try {
                sdk.c(self);
                sdk.f.B2(new v70(sdk, 1));
                sdk.f.F0(new pl());
            } catch (RemoteException ex) {
                z4.h.j("MobileAdsSettingManager initialization failed", ex);
            }

            of.a(self);
            // The last init step goes to z4.a_2.a when the first flag and of.Ka are both true. It
            // goes to z4.a_2.b when the second flag and of.Ka are both true. Otherwise sdk.b runs
            // on the calling thread.
            boolean backgroundInit = ((Boolean) pg.a.s()).booleanValue()
                    && ((Boolean) r_2.d.c.a(of.Ka)).booleanValue();
            if (backgroundInit) {
                z4.h.d("Initializing on bg thread");
                z4.a_2.a.execute(new z1_2(sdk, self, 0));
            } else if (((Boolean) pg.b.s()).booleanValue() && ((Boolean) r_2.d.c.a(of.Ka)).booleanValue()) {
                z4.a_2.b.execute(new z1_2(sdk, self, 1));
            } else {
                z4.h.d("Initializing on calling thread");
                sdk.b(self);
            }
        }
    }
}
