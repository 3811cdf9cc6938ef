/*
 * Reads the prepackaged grammar.db asset database through SQLiteAssetHelper and queries its
 * words_alike table in three ways: every row as a model, every word alone, or rows whose word
 * contains a search text. Each method opens the readable database, walks the cursor from first row
 * to last, closes the cursor and returns a fresh list.
 */
package com.lorrovik.english_grammar_book.wordAlike;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class wordalikeDb extends SQLiteAssetHelper {
    private static final String DB_NAME = "grammar.db";
    private static final int DB_VER = 1;

    public wordalikeDb(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    public List<wordAlikeModel> getwordAlikeModel(){
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] selectSQL = {"ID" ,"word", "definition"};
        qb.setTables("words_alike");

        // No selection, grouping or ordering is given, so every row comes back in whatever order
        // SQLite returns it.
        Cursor c = qb.query(db,selectSQL,null,null,null,null,null);

        List<wordAlikeModel> result = new ArrayList<>();

        // moveToFirst is false on an empty result, so callers get an empty list rather than null.
        if (c.moveToFirst()){
            do{
                wordAlikeModel model = new wordAlikeModel();

                // Columns are found by name, so their order in selectSQL does not matter.
                model.setId(c.getInt(c.getColumnIndex("ID")));
                model.setWord(c.getString(c.getColumnIndex("word")));
                model.setDefinition(c.getString(c.getColumnIndex("definition")));

                result.add(model);
            }while (c.moveToNext());
        }
        // Only the cursor is closed here; the helper keeps the database itself open.
        c.close();
        return result;
    }

    /**
     * One entry per row, so a word stored twice appears twice.
     */
    public List<String> getWords(){
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] selectSQL = {"word"};
        qb.setTables("words_alike");

        Cursor c = qb.query(db,selectSQL,null,null,null,null,null);

        List<String> result = new ArrayList<>();

        if (c.moveToFirst()){
            do{

                result.add(c.getString(c.getColumnIndex("word")));

            }while (c.moveToNext());
        }
        c.close();
        return result;
    }

    public List<wordAlikeModel> getWordsByWord(String word){
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] selectSQL = {"ID" ,"word", "definition"};
        qb.setTables("words_alike");

        // The search text is bound as an argument rather than joined into the SQL.
        String selectCase = "word Like ?";
        // Wrapping in % matches the text anywhere, e.g. "ect" finds "affect" and "effect"; an
        // empty search gives "%%" and returns all rows, and % or _ typed by the user act as
        // wildcards.
        Cursor c = qb.query(db,selectSQL,selectCase,new String[]{"%"+word+"%"},null,null,null);

        List<wordAlikeModel> result = new ArrayList<>();

        if (c.moveToFirst()){
            do{
                wordAlikeModel model = new wordAlikeModel();

                model.setId(c.getInt(c.getColumnIndex("ID")));
                model.setWord(c.getString(c.getColumnIndex("word")));
                model.setDefinition(c.getString(c.getColumnIndex("definition")));

                result.add(model);

            }while (c.moveToNext());
        }
        c.close();
        return result;
    }
}
