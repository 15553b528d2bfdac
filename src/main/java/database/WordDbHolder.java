package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The app's word-database holder, shared through instance: the WordDbHelper, the open database, the
 * last cursor and the context that created it.
 */
public final class WordDbHolder {
    public static WordDbHolder instance;

    public final int kind;
    public WordDbHelper helper;
    public SQLiteDatabase database;
    public Cursor cursor;
    public Context context;

    public WordDbHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
