/*
 * Reads adverb entries from grammar.db, a prebuilt SQLite database that SQLiteAssetHelper copies
 * from the app's assets when it is first opened. The adverbs table holds ID, adverb, meaning,
 * exemple and type. getadverbModel returns every row as an adverbsModel, getAdverbs returns only
 * the adverb strings, and getWordsByAdverb returns the rows whose adverb contains a search text.
 * Each method opens the database itself and closes its cursor before it returns.
 */
package com.lorrovik.english_grammar_book.adverbs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class adverbsDatabase extends SQLiteAssetHelper {


    private static final String DB_NAME = "grammar.db";
    /**
     * Given to SQLiteAssetHelper as the version of the bundled database file.
     */
    private static final int DB_VER = 1; // Current Version

    public adverbsDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }
    public List<adverbsModel> getadverbModel()
    {

        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String strCulum[] = {"ID","adverb","meaning","exemple","type"};
        qb.setTables("adverbs");
        // No filter or order is given, so this returns every row in SQLite's own order.
        Cursor cursor = qb.query(db,strCulum,null,null,null,null,null);

        List<adverbsModel> result = new ArrayList<>();

        // On an empty table moveToFirst is false, and an empty list is returned.
        if (cursor.moveToFirst())
        {
            do {
                adverbsModel adverb = new adverbsModel();

                adverb.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                adverb.setAdverb(cursor.getString(cursor.getColumnIndex("adverb")));
                adverb.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));
                adverb.setExemple(cursor.getString(cursor.getColumnIndex("exemple")));
                adverb.setType(cursor.getString(cursor.getColumnIndex("type")));

                result.add(adverb);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    public List<String> getAdverbs(){

        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String str[] = {"adverb"};

        qb.setTables("adverbs");
        Cursor cursor = qb.query(db,str,null,null,null,null,null);
        List<String> advs = new ArrayList<>();

        if(cursor.moveToFirst()){
            do {
                // Adds one string per row, keeping duplicates.
                advs.add(cursor.getString(cursor.getColumnIndex("adverb")));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return advs;
    }
    public List<adverbsModel> getWordsByAdverb(String word)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String strCulum[] = {"ID","adverb","meaning","exemple","type"};
        qb.setTables("adverbs");
        // This is a contains match: "ly" becomes "%ly%" and matches any adverb with "ly" anywhere
        // in it. SQLite's LIKE ignores ASCII case, and an empty word matches every non-null
        // adverb.
        Cursor cursor = qb.query(db,strCulum,"adverb Like ?", new String[]{"%"+word+"%"},null,null,null);

        List<adverbsModel> result = new ArrayList<>();

        if (cursor.moveToFirst())
        {
            do {
                adverbsModel adverb = new adverbsModel();
                adverb.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                adverb.setAdverb(cursor.getString(cursor.getColumnIndex("adverb")));
                adverb.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));
                adverb.setExemple(cursor.getString(cursor.getColumnIndex("exemple")));
                adverb.setType(cursor.getString(cursor.getColumnIndex("type")));

                result.add(adverb);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }
}
