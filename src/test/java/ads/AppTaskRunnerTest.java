/*
 * Robolectric tests of AppTaskRunner's roles, each picked by the constructor's kind and arguments.
 * The roles are: reading a platform value, running a factory inside a trace section, paging stored
 * events, deleting events by id, adding up dropped-event counts, stopping a service for a finished
 * intent, and dropping a pending token request. A fresh container and store are built for each
 * test and the store is closed after it, so no rows carry over between tests.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.IBinder;

import com.google.android.gms.internal.consent_sdk.d_2;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class AppTaskRunnerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The container knows only the application Context unless a test registers more.
     */
    private final r2.g_2 container = new r2.g_2().register(Context.class, ctx);
    private final j4.h store = new j4.h(ctx, new j4.a_2(3));

    /**
     * A bare service subclass that Robolectric can build and start; binding returns null.
     */
    public static class Svc extends EnhancedIntentService {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @After
    public void closeStore() {
        store.close();
    }

    private String platform(int y) {
        // Reads field b of what kind 7 returns for selector y.
        return ((y7.a_2) new AppTaskRunner(7, "app", new c4.s_2(y)).a(container)).b;
    }

    private c4.i_2 context(z3.d_2 priority) {
        i6.e_2 builder = c4.i_2.a().A("cct");
        builder.B = priority;
        return builder.b();
    }

    private long persist(z3.d_2 priority, String payload) {
        return store.persist(context(priority), new c4.h(payload, new HashMap<>()));
    }

    @Test
    public void platformValues() {
        // 21 reads the target SDK and 22 the minimum SDK; 23 gives the device type once the watch
        // feature is set. 0 gives the installer name, empty when there is none, with spaces and
        // slashes turned into underscores, so "my store/app" becomes "my_store_app".
        assertEquals(String.valueOf(ctx.getApplicationInfo().targetSdkVersion), platform(21));
        assertEquals(String.valueOf(ctx.getApplicationInfo().minSdkVersion), platform(22));
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", platform(23));
        assertEquals("", platform(0));
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "my store/app");
        assertEquals("my_store_app", platform(0));
    }

    @Test
    public void factoryRunsInTraceSection() {
        container.register(String.class, "component");
        List<String> during = new ArrayList<>();
        e7.a_2 delegate = new e7.a_2(c -> {
            // Records the trace sections open while the factory runs, so the test can check that
            // the label wraps exactly the factory call.
            during.addAll(ShadowTrace.getCurrentSections());
            return c.b(String.class);
        });
        assertEquals("component", new AppTaskRunner(0, "label", delegate).a(container));
        assertEquals(Collections.singletonList("label"), during);
        // The section is closed again once the factory returns.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void pageTakesOwnPriorityFirstAndMergesMetadata() {
        persist(z3.d_2.VERY_LOW, "low");
        // high1 gets its k=v metadata both through its builder and as an extra event_metadata row;
        // the page must still show a single k entry.
        long id = store.persist(context(z3.d_2.HIGHEST), new a0.k0_2("high1", new HashMap<>()).a("k", "v").c());
        store.a().execSQL("INSERT INTO event_metadata VALUES (?, ?, ?)", new Object[]{id, "k", "v"});
        persist(z3.d_2.DEFAULT, "default");
        persist(z3.d_2.HIGHEST, "high2");
        // An event for another backend, which the "cct" page must leave out.
        store.persist(c4.i_2.a().A("other").b(), new c4.h("other", new HashMap<>()));
        List<j4.b_2> page = (List<j4.b_2>) new AppTaskRunner(0, store, context(z3.d_2.HIGHEST)).apply(store.a());
        List<String> payloads = new ArrayList<>();
        for (j4.b_2 event : page) {
            payloads.add(event.c.a);
        }
        // HIGHEST events come first in insertion order, then the default one; the VERY_LOW and
        // other-backend events are not in the page.
        assertEquals(Arrays.asList("high1", "high2", "default"), payloads);
        assertEquals(Collections.singletonMap("k", "v"), page.get(0).c.b);
        assertTrue(page.get(1).c.b.isEmpty());
    }

    @Test
    public void deletesJustTheGivenIds() {
        c4.i_2 c = context(z3.d_2.DEFAULT);
        long first = persist(z3.d_2.DEFAULT, "a");
        long kept = persist(z3.d_2.DEFAULT, "b");
        long last = persist(z3.d_2.DEFAULT, "c");
        List<j4.b_2> stale = Arrays.asList(new j4.b_2(first, c, null), new j4.b_2(last, c, null));
        new AppTaskRunner(2, new d_2(store, store), stale).b();
        // Only the middle id is left: the first and last rows are gone and the kept one is
        // untouched.
        assertEquals(String.valueOf(kept), DatabaseUtils.stringForQuery(store.a(), "SELECT group_concat(_id) FROM events", null));
    }

    @Test
    public void recordsDroppedCounts() {
        HashMap<String, Integer> dropped = new HashMap<>();
        dropped.put("logA", 2);
        dropped.put("logB", 5);
        new AppTaskRunner(3, new d_2(store, store), dropped).b();
        new AppTaskRunner(3, new d_2(store, store), dropped).b();
        // Counts add up per log source across the two runs: 2+2=4 and 5+5=10.
        assertEquals("logA:4,logB:10", DatabaseUtils.stringForQuery(store.a(), "SELECT group_concat("
                + "log_source || ':' || events_dropped_count) FROM (SELECT * FROM log_event_dropped"
                + " WHERE reason = ? ORDER BY log_source)", new String[]{"INVALID_PAYLOD"}));
    }

    @Test
    public void finishesTheIntent() {
        Intent intent = new Intent("ping");
        Svc svc = Robolectric.buildService(Svc.class, intent).create().startCommand(0, 5).get();
        // The service was started with start id 5, so finishing must stop it through
        // stopSelfResult with that id.
        new AppTaskRunner(0, svc, intent).h(new u6.m_2());
        assertTrue(shadowOf(svc).isStoppedBySelf());
        assertEquals(5, shadowOf(svc).getStopSelfResultId());
    }

    @Test
    public void forgetsTheTokenRequest() {
        w7.h sdk = new w7.h();
        u6.m_2 task = new u6.m_2();
        sdk.b.put("a", task);
        sdk.b.put("b", task);
        // Both keys map to the same task, yet only key "a" is removed, so removal goes by the key
        // given and not by the task.
        assertSame(task, new AppTaskRunner(0, sdk, "a").f(task));
        assertEquals(Collections.singleton("b"), sdk.b.keySet());
    }
}
