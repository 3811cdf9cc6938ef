/*
 * Reads tense entries from the "tenses" table of the shared asset database. Four queries follow
 * the same cursor-to-list pattern. The first returns every row with all seven columns, and the
 * second returns only the tense names. The other two return rows whose tense contains a search
 * string: one fills all columns, the other only ID, tense and definition. The cursor is closed
 * before each method returns its new list.
 */
package com.lorrovik.english_grammar_book.tenses;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class tenseDatabase extends SQLiteAssetHelper {

    /**
     * The preposition helper uses the same file name, so both share one database.
     */
    private static final String DB_NAME = "grammar.db";
    private static final int DB_VER = 1;

    public tenseDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * Returns every tense as a fully filled model, in SQLite's default order, or an empty list
     * when the table has no rows.
     */
    public List<tenseModel> getTenseModel() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"ID", "tense", "definition", "usage", "formula", "exemples", "samples"};
        String sqlTables = "tenses";

        qb.setTables(sqlTables);
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        List<tenseModel> tenseModelList = new ArrayList<>();
        // The do-while runs only when moveToFirst found a row, which guards the empty-table case.
        if (c.moveToFirst()) {
            do {
                tenseModel extraModel = new tenseModel();

                extraModel.setId(c.getInt(c.getColumnIndex("ID")));
                extraModel.setTense(c.getString(c.getColumnIndex("tense")));
                extraModel.setDefinition(c.getString(c.getColumnIndex("definition")));
                extraModel.setUsage(c.getString(c.getColumnIndex("usage")));
                extraModel.setFormula(c.getString(c.getColumnIndex("formula")));
                extraModel.setExemples(c.getString(c.getColumnIndex("exemples")));
                extraModel.setSamples(c.getString(c.getColumnIndex("samples")));

                tenseModelList.add(extraModel);
            } while (c.moveToNext());
        }

        c.close();
        return tenseModelList;
    }

    /**
     * Only the tense column is read, giving one string per row with duplicates kept.
     */
    public List<String> getTense() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"tense"};
        String sqlTables = "tenses";

        qb.setTables(sqlTables);
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        List<String> tensesList = new ArrayList<>();

        if (c.moveToFirst()) {
            do {
                tensesList.add(c.getString(c.getColumnIndex("tense")));
            } while (c.moveToNext());
        }
        c.close();
        return tensesList;
    }

    /**
     * Substring search on the tense column with all seven columns returned. For "past" the pattern
     * is "%past%". SQLite's LIKE ignores ASCII case by default, so this matches both "Past Simple"
     * and "Past Continuous". The argument is bound through ?, but any % or _ inside it still acts
     * as a wildcard.
     */
    public List<tenseModel> getWordsByTense(String wordByTense) {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"ID", "tense", "definition", "usage", "formula", "exemples", "samples"};
        String sqlTables = "tenses";

        qb.setTables(sqlTables);
        Cursor c = qb.query(db,
                sqlSelect, "tense Like ?",
                new String[]{"%" + wordByTense + "%"},
                null,
                null,
                null);
        List<tenseModel> tenseModelList = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                tenseModel searchModel = new tenseModel();

                searchModel.setId(c.getInt(c.getColumnIndex("ID")));
                searchModel.setTense(c.getString(c.getColumnIndex("tense")));
                searchModel.setDefinition(c.getString(c.getColumnIndex("definition")));
                searchModel.setUsage(c.getString(c.getColumnIndex("usage")));
                searchModel.setFormula(c.getString(c.getColumnIndex("formula")));
                searchModel.setExemples(c.getString(c.getColumnIndex("exemples")));
                searchModel.setSamples(c.getString(c.getColumnIndex("samples")));

                tenseModelList.add(searchModel);
            } while (c.moveToNext());
        }
        c.close();
        return tenseModelList;
    }

    /**
     * Uses the same substring match as getWordsByTense but reads only ID, tense and definition.
     * Usage, formula, examples and samples are not set here, so any code reading those fields gets
     * whatever default tenseModel gives them.
     */
    public List<tenseModel> gettitledef(String wordByType) {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"ID", "tense", "definition"};
        String sqlTables = "tenses";

        qb.setTables(sqlTables);
        // Each column set on the model below must be listed in sqlSelect, or the name lookup finds
        // no column.
        Cursor c = qb.query(db, sqlSelect, "tense Like ?", new String[]{"%" + wordByType + "%"}, null, null, null);
        List<tenseModel> titleModelList = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                tenseModel titleModel = new tenseModel();

                titleModel.setId(c.getInt(c.getColumnIndex("ID")));
                titleModel.setTense(c.getString(c.getColumnIndex("tense")));
                titleModel.setDefinition(c.getString(c.getColumnIndex("definition")));

                titleModelList.add(titleModel);
            } while (c.moveToNext());
        }
        c.close();
        return titleModelList;
    }

}
