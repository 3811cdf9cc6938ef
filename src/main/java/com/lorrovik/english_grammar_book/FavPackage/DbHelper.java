/*
 * Stores the user's favorite tips in a local SQLite table, AstuceFav, with the columns id, title,
 * description and image. Rows are added in one call and removed by title. The read methods either
 * turn each row into a VocabDbModel or return only the titles. Every method opens the database
 * itself through SQLiteOpenHelper, so callers only need to construct the helper and need no set
 * call order. The table is created the first time the database is opened, at schema version 1.
 */
package com.lorrovik.english_grammar_book.FavPackage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import com.lorrovik.english_grammar_book.article_vocab.VocabDbModel;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * This is the file name of the database in the app's private storage; if it changes, the app
     * opens a new, empty database.
     */
    public static final String DATABASE_NAME = "Auto_Dico_Fav.db";
    public static final String FAVORITES_COLUMN_NAME = "terme";
    public static final String FAVORITES_COLUMN_TITLE = "title";
    public DbHelper(Context context) {
        // Version 1 is given here, and raising it makes SQLiteOpenHelper call onUpgrade the next
        // time the database is opened.
        super(context, DATABASE_NAME , null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because id is an integer primary key, SQLite gives it a value whenever an insert leaves
        // it out, as insertFavAstuce does.
        db.execSQL("create table AstuceFav (id integer primary key, title text,description text,image text)");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS AstuceFav");
    }
    /**
     * Adds one favorite row and lets SQLite choose the id; the result of db.insert is never read,
     * so the method returns true on every call.
     */
    public boolean insertFavAstuce(  String title, String description,String image)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("title",title);
        contentValues.put("description",description);
        contentValues.put("image",image);
        db.insert("AstuceFav",null,contentValues);
        return true;
    }
    public List<VocabDbModel> getFavoriteAstuce() {

        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String strCulums[] = {"id","title","description","image"};
        qb.setTables("AstuceFav");
        // With no selection, grouping or ordering, this reads every row in the order SQLite
        // returns them.
        Cursor cursor = qb.query(db,strCulums,null,null,null,null,null);

        List<VocabDbModel> result = new ArrayList<>();

        // On an empty table moveToFirst is false, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst())
        {
            do {
                VocabDbModel vocabDbModel = new VocabDbModel();
                vocabDbModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                vocabDbModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                vocabDbModel.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                vocabDbModel.setImage(cursor.getString(cursor.getColumnIndex("image")));
                result.add(vocabDbModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }
    /**
     * Deletes every row whose title matches the argument exactly, so duplicate entries with one
     * title all go at once; it returns true when at least one row was removed.
     */
    public boolean deleteTitleAstuce(String title) {
        SQLiteDatabase db = this.getWritableDatabase();
        int delete = db.delete("AstuceFav", "title=?", new String[]{title});

        return delete >  0;
    }
    public List<VocabDbModel> getFavoriteByName(String title)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String strCulums[] = {"id","title","description","image"};
        qb.setTables("AstuceFav");
        // This is a substring match: the title is wrapped in %, so "ten" finds "Present tense".
        // SQLite's LIKE ignores ASCII case, % or _ typed inside the title act as wildcards, and an
        // empty title becomes "%%", which matches every non-null title.
        Cursor cursor = qb.query(db,strCulums,"title Like ?", new String[]{"%"+title+"%"},null,null,null);

        List<VocabDbModel> result = new ArrayList<>();

        if (cursor.moveToFirst())
        {
            do {
                VocabDbModel vocabDbModel = new VocabDbModel();
                vocabDbModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
                vocabDbModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                vocabDbModel.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                vocabDbModel.setImage(cursor.getString(cursor.getColumnIndex("image")));

                result.add(vocabDbModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    /**
     * Reads only the title column and returns one string per row, duplicates included.
     */
    public List<String> getTitles()

    {
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String strCulums[] = {"title"};
        qb.setTables("AstuceFav");
        Cursor cursor = qb.query(db,strCulums,null,null,null,null,null);

        List<String> result = new ArrayList<>();

        if (cursor.moveToFirst())
        {
            do {
                result.add(cursor.getString(cursor.getColumnIndex("title")));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }


}
