/*
 * Reads the expressions table from grammar.db, the same file conjonctionDatabase opens. Each row
 * has a nature label, example text and an image blob. The methods return every row as an
 * expressionModel, only the nature labels, or the rows whose nature contains a search string. Each
 * one builds its query with SQLiteQueryBuilder, copies every cursor row into a new list and closes
 * the cursor before returning.
 */
package com.lorrovik.english_grammar_book.expressions;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class expressionDatabase extends SQLiteAssetHelper {
    private static final String DB_NAME = "grammar.db";
    private static final int DB_VER = 1;

    public expressionDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * Loads every row's image blob into memory at once, so the list grows with the size of all the
     * stored images together.
     */
    public List<expressionModel> getExpressionModel() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        // The image column is read with getBlob, so it must hold raw image bytes that
        // BitmapFactory can decode later.
        String[] sqlSelect = {"ID","expresNature", "exemples", "image"};
        String sqlTable = "expressions";

        qb.setTables(sqlTable);
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        final List<expressionModel> result = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                expressionModel model = new expressionModel();
                model.setId(c.getInt(c.getColumnIndex("ID")));
                model.setExpresNature(c.getString(c.getColumnIndex("expresNature")));
                model.setExemples(c.getString(c.getColumnIndex("exemples")));
                model.setImage(c.getBlob(c.getColumnIndex("image")));

                result.add(model);
            } while (c.moveToNext());
        }
        c.close();
        return result;

    }
    /**
     * Returns one label per row in query order, with duplicates and nulls kept as they are.
     */
    public List<String> getExpresNature() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"expresNature"};
        String sqlTable = "expressions";

        qb.setTables(sqlTable);
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        final List<String> result = new ArrayList<>();
        if (c.moveToFirst()) {
            // getColumnIndex is looked up again on each pass; it returns 0 here because the
            // projection holds a single column.
            do {
                result.add(c.getString(c.getColumnIndex("expresNature")));
            } while (c.moveToNext());
        }
        c.close();
        return result;

    }
    public List<expressionModel> getWordsByExpresNature(String expresNature){
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"ID","expresNature","exemples","image"};
        String sqlTable="expressions";
        String mSelection = "expresNature Like ?";
        // Substring match on expresNature, ignoring ASCII case. An empty expresNature matches every
        // row, and null becomes "%null%".
        String[] mSelectionArgs = {"%" + expresNature + "%"};

        qb.setTables(sqlTable);
        // The ? placeholder is bound to the argument array, so % or _ inside the search text still
        // act as LIKE wildcards.
        Cursor c = qb.query(db, sqlSelect,mSelection,mSelectionArgs,null, null, null);
        final List<expressionModel> result = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                expressionModel model=new expressionModel();
                model.setId(c.getInt(c.getColumnIndex("ID")));
                model.setExpresNature(c.getString(c.getColumnIndex("expresNature")));
                model.setExemples(c.getString(c.getColumnIndex("exemples")));
                model.setImage(c.getBlob(c.getColumnIndex("image")));
                result.add(model);
            } while (c.moveToNext());
        }
        c.close();
        return result;
    }
    /**
     * Runs the same query as getWordsByExpresNature; title is matched as a substring of
     * expresNature.
     */
    public List<expressionModel> gettitledef(String title){
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"ID","expresNature","exemples","image"};
        String sqlTable="expressions";
        String mSelection = "expresNature Like ?";
        String[] mSelectionArgs = {"%" + title + "%"};

        qb.setTables(sqlTable);
        // For example, title "time" becomes "%time%" and matches any row whose expresNature
        // contains "Time" or "time".
        Cursor c = qb.query(db, sqlSelect, mSelection, mSelectionArgs, null, null, null);
        final List<expressionModel> result = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                expressionModel model=new expressionModel();
                model.setId(c.getInt(c.getColumnIndex("ID")));
                model.setExpresNature(c.getString(c.getColumnIndex("expresNature")));
                model.setExemples(c.getString(c.getColumnIndex("exemples")));
                model.setImage(c.getBlob(c.getColumnIndex("image")));
                result.add(model);
            } while (c.moveToNext());
        }
        c.close();
        return result;
    }
}
