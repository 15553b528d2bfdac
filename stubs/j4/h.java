// Stand-in for Firebase transport's SQLite event store (not served here): events, their metadata and dropped counts.
package j4;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class h extends SQLiteOpenHelper implements c_2, d_2 {
    public final a_2 B;

    public h(Context context, a_2 B) {
        super(context, "transport_events.db", null, 1);
        this.B = B;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " extras TEXT, priority INTEGER NOT NULL, payload TEXT)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason TEXT NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    /**
     * An empty upgrade, unlike Firebase's own event store, whose schema manager migrates its
     * tables step by step from an older version; this stub stays at version 1, so tables made by
     * onCreate are never altered.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    private static String extras(c4.i_2 context) {
        return context.b == null ? "" : Base64.encodeToString(context.b, Base64.NO_WRAP);
    }

    /** Stores event with its metadata for context and returns its id. */
    public long persist(c4.i_2 context, c4.h event) {
        SQLiteDatabase db = a();
        ContentValues row = new ContentValues();
        row.put("backend_name", context.a);
        row.put("extras", extras(context));
        row.put("priority", context.c.ordinal());
        row.put("payload", event.a);
        // Inserts with no check on the store's size, unlike Firebase's event store, which refuses
        // new events and counts them as CACHE_FULL once its storage limit is reached.
        long id = db.insert("events", null, row);
        for (Map.Entry<String, String> meta : event.b.entrySet()) {
            ContentValues m = new ContentValues();
            m.put("event_id", id);
            m.put("name", meta.getKey());
            m.put("value", meta.getValue());
            db.insert("event_metadata", null, m);
        }
        return id;
    }

    /** Up to limit stored events (without metadata) for the context's backend, extras and priority. */
    public ArrayList<b_2> e(SQLiteDatabase db, c4.i_2 request, int limit) {
        ArrayList<b_2> events = new ArrayList<>();
        Cursor c = db.query("events", new String[]{"_id", "payload"},
                "backend_name = ? AND extras = ? AND priority = ?",
                new String[]{request.a, extras(request), String.valueOf(request.c.ordinal())},
                null, null, "_id", String.valueOf(limit));
        try {
            while (c.moveToNext()) {
                events.add(new b_2(c.getLong(0), request, new c4.h(c.getString(1), new HashMap<>())));
            }
        } finally {
            c.close();
        }
        return events;
    }

    /** The events' ids as "(1,2,3)". */
    public static String h(Iterable<b_2> events) {
        StringBuilder sb = new StringBuilder("(");
        for (b_2 event : events) {
            sb.append(sb.length() > 1 ? "," : "").append(event.a);
        }
        return sb.append(')').toString();
    }

    /** Adds count to the events dropped from logSource for reason. */
    public void f(long count, f4.c_2 reason, String logSource) {
        SQLiteDatabase db = a();
        SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped"
                + " SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindString(3, reason.name());
        if (update.executeUpdateDelete() == 0) {
            ContentValues row = new ContentValues();
            row.put("log_source", logSource);
            row.put("reason", reason.name());
            row.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, row);
        }
    }
}
