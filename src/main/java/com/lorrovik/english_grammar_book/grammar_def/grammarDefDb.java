/*
 * Reads the definitions table of the bundled grammar.db SQLite database and turns its rows into
 * lists. SQLiteAssetHelper copies that database out of the app's assets on first open. Each query
 * method follows the same path: open a readable database, query the table with a column
 * projection, copy each cursor row into a new model or string, close the cursor and return the
 * list. An empty result gives an empty list, not null. getWordsByEntry and gettitledef run the
 * same substring LIKE match on the entry column.
 */
package com.lorrovik.english_grammar_book.grammar_def;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class grammarDefDb extends SQLiteAssetHelper {
    /**
     * The name must match the database file bundled in the app's assets, and the helper compares
     * DB_VER against the version of the installed copy.
     */
    private static  final String DB_NAME="grammar.db";
    private static  final int DB_VER=1;
    public grammarDefDb(Context context) {
        super(context, DB_NAME, null, DB_VER);

    }

    public List<grammarDefModel> getgrammarDefModel()
    {
        SQLiteDatabase db=getReadableDatabase();

        SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
        String [] sqlSelect={"ID","entry","meaning"};
        String tableName="definitions";

        qb.setTables(tableName);
        // The selection, grouping and order arguments are all null, so every row comes back in
        // whatever order SQLite returns them.
        Cursor c=qb.query(db,sqlSelect,null,null,null,null,null);

        final List<grammarDefModel> result=new ArrayList<>();
        // moveToFirst returns false when the table has no rows, which skips the do-while so
        // nothing is read from a cursor with no current row.
        if (c.moveToFirst())
        {
            do {
                grammarDefModel grammarDefModel=new grammarDefModel();

                // Each name passed to getColumnIndex must be one of the sqlSelect columns; a
                // column that isn't there gives index -1 and the getter then throws.
                grammarDefModel.setId((c.getInt(c.getColumnIndex("ID"))));
                grammarDefModel.setEntry(c.getString(c.getColumnIndex("entry")));
                grammarDefModel.setMeaning(c.getString(c.getColumnIndex("meaning")));
                result.add(grammarDefModel);
            }while (c.moveToNext());
        }
        // The values have already been copied into Java objects, so the returned list stays usable
        // after the cursor is released.
        c.close();
        return  result;
    }
    public List<String> getEntry()
    {
        SQLiteDatabase db=getReadableDatabase();

        SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
        String [] sqlSelect={"entry"};
        String tableName="definitions";

        qb.setTables(tableName);
        Cursor c=qb.query(db,sqlSelect,null,null,null,null,null);

        final List<String> result=new ArrayList<>();
        if (c.moveToFirst())
        {
            do {
                result.add(c.getString(c.getColumnIndex("entry")));
            }while (c.moveToNext());
        }
        c.close();
        return  result;
    }

    public List<grammarDefModel> getWordsByEntry(String word) {
        SQLiteDatabase db = getReadableDatabase();

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"ID","entry","meaning"};
        String tableName = "definitions";

        qb.setTables(tableName);
        // The word is wrapped in % on both sides and bound as an argument rather than spliced into
        // the SQL. Searching "noun" gives "%noun%", which matches any entry containing noun
        // anywhere. An empty word gives "%%", which matches every non-null entry.
        Cursor c = qb.query(db, sqlSelect, "entry Like ?", new String[]{"%"+word+"%"}, null, null, null);

        final List<grammarDefModel> result = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                grammarDefModel grammarDefModel=new grammarDefModel();
                grammarDefModel.setId((c.getInt(c.getColumnIndex("ID"))));

                grammarDefModel.setEntry(c.getString(c.getColumnIndex("entry")));
                grammarDefModel.setMeaning(c.getString(c.getColumnIndex("meaning")));
                result.add(grammarDefModel);
            } while (c.moveToNext());
        }
        c.close();
        return result;
    }

    public List<grammarDefModel> gettitledef(String title) {
        SQLiteDatabase db = getReadableDatabase();

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"ID","entry","meaning"};
        String tableName = "definitions";

        qb.setTables(tableName);
        // This is the same substring match on the entry column as getWordsByEntry, with title
        // taking the place of the word.
        Cursor c = qb.query(db, sqlSelect, "entry Like ?", new String[]{"%"+title+"%"}, null, null, null);

        final List<grammarDefModel> result = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                grammarDefModel grammarDefModel=new grammarDefModel();
                grammarDefModel.setId((c.getInt(c.getColumnIndex("ID"))));
                grammarDefModel.setEntry(c.getString(c.getColumnIndex("entry")));
                grammarDefModel.setMeaning(c.getString(c.getColumnIndex("meaning")));
                result.add(grammarDefModel);
            } while (c.moveToNext());
        }
        c.close();
        return result;
    }
}
