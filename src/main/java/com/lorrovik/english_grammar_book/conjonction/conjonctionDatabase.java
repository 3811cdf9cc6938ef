/*
 * Reads the conjonctions table from the bundled grammar.db. It returns either every row as
 * conjonctionModel objects, only the purpose column, or rows whose purpose contains a search term.
 * Each method opens a readable database, builds the query with SQLiteQueryBuilder, copies every
 * cursor row into a new list and closes the cursor. The database is read only; nothing here writes
 * to it.
 */
package com.lorrovik.english_grammar_book.conjonction;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class conjonctionDatabase extends SQLiteAssetHelper {
    /**
     * expressionDatabase uses the same file name, so both helpers read one database;
     * SQLiteAssetHelper copies it from the app's assets the first time it is opened.
     */
    private static final String DB_NAME = "grammar.db";
    private static final int DB_VER = 1;

    public conjonctionDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * No ORDER BY is set, so the rows come back in whatever order SQLite returns them.
     */
    public List<conjonctionModel> getconjonctionModel() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        // These names must match the table exactly, including "conjouction", because
        // getColumnIndex below looks each one up by name.
        String[] sqlSelect = {"ID","purpose", "conjouction", "exemple"};
        String sqlTable = "conjonctions";

        qb.setTables(sqlTable);
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        final List<conjonctionModel> result = new ArrayList<>();
        // moveToFirst is false for an empty table, so the loop is skipped and an empty list is
        // returned, never null.
        if (c.moveToFirst()) {
            do {
                conjonctionModel model = new conjonctionModel();
                model.setId(c.getInt(c.getColumnIndex("ID")));
                model.setPurpose(c.getString(c.getColumnIndex("purpose")));
                model.setConjonction(c.getString(c.getColumnIndex("conjouction")));
                model.setExemple(c.getString(c.getColumnIndex("exemple")));

                result.add(model);
            } while (c.moveToNext());
        }
        c.close();
        return result;

    }

    /**
     * Gives one entry per row with duplicates kept, so a purpose shared by three rows appears
     * three times, and a null purpose is added as null.
     */
    public List<String> getPurposes() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"purpose"};
        String sqlTable = "conjonctions";

        qb.setTables(sqlTable);
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        final List<String> result = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                result.add(c.getString(c.getColumnIndex("purpose")));
            } while (c.moveToNext());
        }
        c.close();
        return result;

    }
    public List<conjonctionModel> getWordsByPurpose(String purpose){
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"ID","purpose","conjouction","exemple"};
        String sqlTable="conjonctions";
        // LIKE with both ends wrapped in % is a substring match that ignores ASCII case: "cause"
        // becomes "%cause%" and matches "Because". An empty purpose matches every row, and a null
        // purpose becomes "%null%".
        String mSelection = "purpose Like ?";
        String[] mSelectionArgs = {"%" + purpose + "%"};

        qb.setTables(sqlTable);
        Cursor c = qb.query(db, sqlSelect,mSelection,mSelectionArgs,null, null, null);
        final List<conjonctionModel> result = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                conjonctionModel model=new conjonctionModel();
                model.setId(c.getInt(c.getColumnIndex("ID")));
                model.setPurpose(c.getString(c.getColumnIndex("purpose")));
                model.setConjonction(c.getString(c.getColumnIndex("conjouction")));
                model.setExemple(c.getString(c.getColumnIndex("exemple")));
                result.add(model);
            } while (c.moveToNext());
        }
        c.close();
        return result;
    }
}
