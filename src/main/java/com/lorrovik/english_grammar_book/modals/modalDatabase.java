/*
 * Reads the modals table of the bundled grammar.db database into modalModel lists. Each query
 * opens a readable database, projects five columns, fills a new modalModel per cursor row, then
 * closes the cursor and returns the list. No rows gives an empty list. getmodalModel loads every
 * row, getAux loads only the auxallary strings, and getWordsByAux keeps only the rows whose
 * auxallary contains the given text.
 */
package com.lorrovik.english_grammar_book.modals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class modalDatabase extends SQLiteAssetHelper {
    /**
     * This must name the same asset database file as the other helpers; here only the modals table
     * is read.
     */
    private static  final String DB_NAME="grammar.db";
    private static final  int DB_VER=1;
    public modalDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    public List<modalModel> getmodalModel()
    {
        SQLiteDatabase db=getReadableDatabase();

        SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
        // These strings must equal the modals table's column names exactly, since the same names
        // are later passed to getColumnIndex.
        String [] sqlSelect={"ID","auxallary","meaning","exep_pres_futur","exep_past"};
        String tableName="modals";

        qb.setTables(tableName);
        Cursor c=qb.query(db,sqlSelect,null,null,null,null,null);

        final List<modalModel> result=new ArrayList<>();
        // An empty modals table makes moveToFirst false, so the loop body never runs.
        if (c.moveToFirst())
        {
            do {
                modalModel modalModel=new modalModel();

                modalModel.setId((c.getInt(c.getColumnIndex("ID"))));
                modalModel.setAuxallary(c.getString(c.getColumnIndex("auxallary")));
                modalModel.setMeaning(c.getString(c.getColumnIndex("meaning")));
                modalModel.setExep_pres_futur(c.getString(c.getColumnIndex("exep_pres_futur")));
                modalModel.setExep_past(c.getString(c.getColumnIndex("exep_past")));


                result.add(modalModel);
            }while (c.moveToNext());
        }
        c.close();
        return  result;
    }

    /**
     * Returns only the auxallary values, one per row in query order, without building model
     * objects.
     */
    public List<String> getAux()
    {
        SQLiteDatabase db=getReadableDatabase();

        SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
        String [] sqlSelect={"auxallary"};
        String tableName="modals";

        qb.setTables(tableName);
        Cursor c=qb.query(db,sqlSelect,null,null,null,null,null);

        final List<String> result=new ArrayList<>();
        if (c.moveToFirst())
        {
            do {
                result.add(c.getString(c.getColumnIndex("auxallary")));
            }while (c.moveToNext());
        }
        c.close();
        return  result;
    }
    public List<modalModel> getWordsByAux(String word) {
        SQLiteDatabase db = getReadableDatabase();

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"ID","auxallary","meaning","exep_pres_futur","exep_past"};
        String tableName = "modals";

        qb.setTables(tableName);
        // The word is bound inside "%...%", so searching "ould" gives "%ould%", which would match
        // values such as could or would; an empty word matches every non-null auxallary.
        Cursor c = qb.query(db, sqlSelect, "auxallary Like ?", new String[]{"%"+word+"%"}, null, null, null);

        final List<modalModel> result = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                modalModel modalModel=new modalModel();
                modalModel.setId((c.getInt(c.getColumnIndex("ID"))));

                modalModel.setAuxallary(c.getString(c.getColumnIndex("auxallary")));
                modalModel.setMeaning(c.getString(c.getColumnIndex("meaning")));
                modalModel.setExep_pres_futur(c.getString(c.getColumnIndex("exep_pres_futur")));
                modalModel.setExep_past(c.getString(c.getColumnIndex("exep_past")));

                result.add(modalModel);
            } while (c.moveToNext());
        }
        c.close();
        return result;
    }
}
