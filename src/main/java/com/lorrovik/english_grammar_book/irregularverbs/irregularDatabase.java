/*
 * Reads the irregular_verbs table of the bundled grammar.db database into lists for display and
 * search. Each method opens a readable database, queries with a column projection, copies each
 * cursor row into a new model or string, then closes the cursor and returns the list. An empty
 * table or an empty match gives an empty list. getirregularModel returns every row, getPresnt
 * returns only the present values, and getWordsByPresent filters by a substring of present.
 */
package com.lorrovik.english_grammar_book.irregularverbs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class irregularDatabase extends SQLiteAssetHelper {
    /**
     * This is the same asset file name and version as the other helpers that open grammar.db; this
     * class reads only the irregular_verbs table.
     */
    private static  final String DB_NAME="grammar.db";
    private static final  int DB_VER=1;
    public irregularDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    public List<irregularModel> getirregularModel()
    {
        SQLiteDatabase db=getReadableDatabase();

        SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
        String [] sqlSelect={"ID","present","past","past_participle","translation"};
        String tableName="irregular_verbs";

        qb.setTables(tableName);
        // With no selection or ordering, every verb row comes back in SQLite's own order.
        Cursor c=qb.query(db,sqlSelect,null,null,null,null,null);

        final List<irregularModel> result=new ArrayList<>();
        if (c.moveToFirst())
        {
            do {
                irregularModel irregularModel =new irregularModel();

                irregularModel.setId((c.getInt(c.getColumnIndex("ID"))));
                irregularModel.setPresent(c.getString(c.getColumnIndex("present")));
                irregularModel.setPast(c.getString(c.getColumnIndex("past")));
                irregularModel.setPast_participle(c.getString(c.getColumnIndex("past_participle")));
                // The translation column is stored through setFrench, so the model's French field
                // holds the table's translation text.
                irregularModel.setFrench(c.getString(c.getColumnIndex("translation")));


                result.add(irregularModel);
            }while (c.moveToNext());
        }
        c.close();
        return  result;
    }

    /**
     * Returns one string per row, holding only the present column, in query order; a row with a
     * NULL present adds null to the list.
     */
    public List<String> getPresnt()
    {
        SQLiteDatabase db=getReadableDatabase();

        SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
        String [] sqlSelect={"present"};
        String tableName="irregular_verbs";

        qb.setTables(tableName);
        Cursor c=qb.query(db,sqlSelect,null,null,null,null,null);

        final List<String> result=new ArrayList<>();
        if (c.moveToFirst())
        {
            do {
                result.add(c.getString(c.getColumnIndex("present")));
            }while (c.moveToNext());
        }
        c.close();
        return  result;
    }
    public List<irregularModel> getWordsByPresent(String word) {
        SQLiteDatabase db = getReadableDatabase();

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"ID","present","past","past_participle","translation"};
        String tableName = "irregular_verbs";

        qb.setTables(tableName);
        // The pattern is bound, not concatenated into the SQL. Searching "go" gives "%go%", which
        // matches any present value containing go; SQLite LIKE ignores case for ASCII letters by
        // default. If word is null, Java concatenation makes the pattern "%null%".
        Cursor c = qb.query(db, sqlSelect, "present Like ?", new String[]{"%"+word+"%"}, null, null, null);

        final List<irregularModel> result = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                irregularModel irregularModel =new irregularModel();
                irregularModel.setId((c.getInt(c.getColumnIndex("ID"))));
                irregularModel.setPresent(c.getString(c.getColumnIndex("present")));
                irregularModel.setPast(c.getString(c.getColumnIndex("past")));
                irregularModel.setPast_participle(c.getString(c.getColumnIndex("past_participle")));
                irregularModel.setFrench(c.getString(c.getColumnIndex("translation")));

                result.add(irregularModel);
            } while (c.moveToNext());
        }
        c.close();
        return result;
    }
}
