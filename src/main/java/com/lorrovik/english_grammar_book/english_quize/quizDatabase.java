/*
 * Loads multiple-choice questions from the bundled english_quiz.db, where the table name given by
 * the caller picks which quiz to read. getAllQuestions copies every row of that table into
 * quizModel objects, and getQuestionsCount returns how many rows it has. Both methods open a
 * readable database and close their cursor before returning.
 */
package com.lorrovik.english_grammar_book.english_quize;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class quizDatabase extends SQLiteAssetHelper {
    private static final String DB_NAME = "english_quiz.db";
    private static final int DB_VER = 1;

    public quizDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * test is used directly as the table name, so each quiz is a separate table that must hold
     * every column listed below.
     */
    public List<quizModel> getAllQuestions(String test) {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"ID","question ", "optA", "optB", "optC", "optD", "ANS"};
        qb.setTables(test);
        Cursor c = qb.query(db, sqlSelect, null, null, null, null, null);

        final List<quizModel> result = new ArrayList<>();
        // An empty table skips the loop and yields an empty list.
        if (c.moveToFirst()) {
            do {
                quizModel model = new quizModel();
                model.setId(c.getInt(c.getColumnIndex("ID")));
                model.setQuestion(c.getString(c.getColumnIndex("question")));
                model.setOptA(c.getString(c.getColumnIndex("optA")));
                model.setOptB(c.getString(c.getColumnIndex("optB")));
                model.setOptC(c.getString(c.getColumnIndex("optC")));
                model.setOptD(c.getString(c.getColumnIndex("optD")));
                model.setANS(c.getString(c.getColumnIndex("ANS")));

                result.add(model);
            } while (c.moveToNext());
        }
        c.close();
        return result;

    }

    /**
     * getRowCount returns this field, and nothing shown assigns it, so it stays 0.
     */
    private int rowCount;
    public int getRowCount() {
        return rowCount;
    }
    /**
     * Counts rows by fetching all of them and reading the cursor count. The parameter is a table
     * name.
     */
    public int getQuestionsCount(String table) {
        String countQuery = "SELECT  * FROM " + table;
        SQLiteDatabase dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;


    }
    /**
     * The body is empty, so opening the database at a higher version runs no upgrade steps here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
