/*
 * Creates and fills the dictionary database the first time it is opened. onCreate builds the
 * table, compiles one insert statement, and reads the asset line by line. For each line it binds
 * the first five tab-separated columns and inserts one row. A read failure is rethrown unchecked,
 * so creating the database fails instead of finishing normally.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Opens the word database. On first use it creates the table tabir and fills it from the asset
 * words.tsv, whose columns follow the insert below; an empty column is stored as NULL.
 */
public final class WordDbHelper extends SQLiteOpenHelper {
    public final Context context;

    public WordDbHelper(Context context) {
        super(context, "tabir.db", null, 1);
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tabir (id INTEGER PRIMARY KEY AUTOINCREMENT, persian_word TEXT, content TEXT,"
                + " english_word TEXT, english_interpretation TEXT, persian_interpretation TEXT)");
        // Compiled once and reused; each row binds all five slots, so no value from the previous
        // row carries over.
        SQLiteStatement insert = db.compileStatement("INSERT INTO tabir (persian_word, content, english_word,"
                + " english_interpretation, persian_interpretation) VALUES (?, ?, ?, ?, ?)");
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("words.tsv"), StandardCharsets.UTF_8))) {
            // The first line names the columns.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // A limit of -1 keeps trailing empty columns: "a\t\t\t\t" gives five columns,
                // where the default split would give one and columns[1] would throw.
                String[] columns = line.split("\t", -1);
                // Columns past the fifth are ignored; a line with fewer than five columns throws
                // ArrayIndexOutOfBoundsException.
                for (int i = 0; i < 5; i++) {
                    if (columns[i].isEmpty()) {
                        insert.bindNull(i + 1);
                    } else {
                        insert.bindString(i + 1, columns[i]);
                    }
                }
                insert.executeInsert();
            }
        } catch (IOException e) {
            throw new IllegalStateException("words.tsv could not be read", e);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
