/*
 * Reads preposition entries from the "prepositions" table of a database that SQLiteAssetHelper
 * opens from the app's packaged assets. Each query method gets a readable database and builds a
 * SELECT over fixed columns. It then walks the cursor row by row, copies the values into a new
 * list and closes the cursor before returning. One method returns full records, one returns only
 * the preposition text, and one filters on a substring of the preposition column.
 */
package com.lorrovik.english_grammar_book.preposition;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class prepositionDatabase extends SQLiteAssetHelper {
    /**
     * The tense helper uses the same file name, so both helpers read one shared database.
     */
    private static final String DB_NAME = "grammar.db";
    private static final int DB_VER = 1;

    public prepositionDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * Returns every row as a model with all four columns set. Rows come in whatever order SQLite
     * yields, since no ORDER BY is given, and an empty table gives an empty list.
     */
    public List<prepositionModel> getprepositionModel() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"ID", "preposition", "meaning", "exemple"};
        String sqlTables = "prepositions";

        qb.setTables(sqlTables);
        // The null arguments leave out WHERE, GROUP BY, HAVING and ORDER BY, so this is a plain
        // full-table read.
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        List<prepositionModel> prepositionModelList = new ArrayList<>();
        // moveToFirst returns false on an empty result, so the do-while body runs only when at
        // least one row exists.
        if (c.moveToFirst()) {
            do {
                prepositionModel extraModel = new prepositionModel();

                // Columns are looked up by name on each row, and the name must be in sqlSelect for
                // the lookup to find it.
                extraModel.setId(c.getInt(c.getColumnIndex("ID")));
                extraModel.setPreposition(c.getString(c.getColumnIndex("preposition")));
                extraModel.setMeaning(c.getString(c.getColumnIndex("meaning")));
                extraModel.setExemple(c.getString(c.getColumnIndex("exemple")));

                prepositionModelList.add(extraModel);
            } while (c.moveToNext());
        }

        c.close();
        return prepositionModelList;
    }

    /**
     * Builds only the list of preposition strings, one per row, with duplicates kept and no
     * ordering applied.
     */
    public List<String> getPrepositions() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"preposition"};
        String sqlTables = "prepositions";

        qb.setTables(sqlTables);
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        List<String> prepositionList = new ArrayList<>();

        if (c.moveToFirst()) {
            do {
                prepositionList.add(c.getString(c.getColumnIndex("preposition")));
            } while (c.moveToNext());
        }
        c.close();
        return prepositionList;
    }

    /**
     * Matches rows whose preposition contains the argument anywhere. For "on" the pattern is
     * "%on%", which matches "on" and also "upon". The value is bound through the ? placeholder
     * rather than spliced into the SQL, but % or _ typed by the user still act as wildcards. For
     * ASCII letters SQLite's LIKE ignores case by default.
     */
    public List<prepositionModel> getWordsByPreposition(String preposition) {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"ID", "preposition", "meaning", "exemple"};
        String sqlTables = "prepositions";

        qb.setTables(sqlTables);
        Cursor c = qb.query(db,
                sqlSelect,
                "preposition Like ?",
                new String[]{"%" +preposition+ "%"},
                null,
                null,
                null);
        List<prepositionModel> prepositionModelList = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                prepositionModel searchModel = new prepositionModel();

                searchModel.setId(c.getInt(c.getColumnIndex("ID")));
                searchModel.setPreposition(c.getString(c.getColumnIndex("preposition")));
                searchModel.setMeaning(c.getString(c.getColumnIndex("meaning")));
                searchModel.setExemple(c.getString(c.getColumnIndex("exemple")));

                prepositionModelList.add(searchModel);
            } while (c.moveToNext());
        }
        c.close();
        return prepositionModelList;
    }
}
