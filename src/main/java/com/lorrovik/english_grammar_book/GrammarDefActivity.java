/*
 * Lists grammar definitions from grammarDefDb in a RecyclerView and filters them through the
 * toolbar SearchView. Typing rebuilds mAdapter's suggestion cursor from the stored entries that
 * contain the text. Submitting, or clicking a suggestion (which submits its text), loads
 * getWordsByEntry results into a fresh list adapter. The search listeners use the database, list
 * and suggestion adapter created in onCreate.
 */
package com.lorrovik.english_grammar_book;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorrovik.english_grammar_book.grammar_def.grammarDefDb;
import com.lorrovik.english_grammar_book.grammar_def.grammarDefSearcheAdapter;

import java.util.ArrayList;
import java.util.List;

public class GrammarDefActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    grammarDefDb grammarDefDb;
    grammarDefSearcheAdapter adapter;
    /**
     * Refilled from getEntry on every query change, so new entries appear in the next suggestion
     * pass.
     */
    List<String> suggesList = new ArrayList<>();
    private SimpleCursorAdapter mAdapter;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_def);
        MobileAds.initialize(this,this.getResources().getString(R.string.AdMob_ID));
        adView =findViewById(R.id.adGRview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        setSupportActionBar(findViewById(R.id.toolbarsearchAstuce));

        // "suggestion" must match the column built in populateAdapter and read in
        // onSuggestionClick.
        String[] from = {"suggestion"};
        int[] to = {android.R.id.text1};
        // Rows are shown in search_row_adapter, and the cursor stays null until the first query
        // change.
        mAdapter = new SimpleCursorAdapter(this, R.layout.search_row_adapter, null, from, to, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        recyclerView = findViewById(R.id.grammarDefLv);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        grammarDefDb=new grammarDefDb(this);
        // The list starts with every definition, before any search.
        adapter = new grammarDefSearcheAdapter(this,grammarDefDb.getgrammarDefModel() );

        recyclerView.setAdapter(adapter);
        adapter = new grammarDefSearcheAdapter( this,grammarDefDb.getgrammarDefModel() );

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Get the SearchView
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));


        // Attach the suggestions adapter
        searchView.setSuggestionsAdapter(mAdapter);

        // Getting selected (clicked) item suggestion
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionClick(int position) {
                //Add clicked text to search box
                Cursor cursor = (Cursor) mAdapter.getItem(position);
                String txt = cursor.getString(cursor.getColumnIndex("suggestion"));
                // Submitting here routes through onQueryTextSubmit, which calls setAdapter with
                // the clicked entry.
                searchView.setQuery(txt, true);
                return true;
            }

            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true consumes the selection, so the SearchView's default handling does
                // not run.
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setAdapter(query);

                // Returning false leaves the SearchView's default submit handling active after the
                // list is replaced.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                populateAdapter(newText);

                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    private void populateAdapter(String query) {


        // Suggestions are the stored entries containing the query
        suggesList=grammarDefDb.getEntry();

        // The _id column is required by CursorAdapter; each row's _id is the entry's position in
        // the full list.
        final MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID, "suggestion"});
        for (int i = 0; i < suggesList.size(); i++) {
            // Matching ignores case. For example, entries ["Noun", "Pronoun", "Verb"] with query
            // "NOUN" yield rows {0, "Noun"} and {1, "Pronoun"}. An empty query matches every
            // entry.
            if (suggesList.get(i).toLowerCase().contains(query.toLowerCase()))
                c.addRow(new Object[]{i, suggesList.get(i)});
        }
        // The previous cursor is closed as the new one is attached.
        mAdapter.changeCursor(c);

    }

    /**
     * Builds a new adapter from the database lookup instead of filtering the one already shown.
     */
    private void setAdapter(String newText) {
        adapter = new grammarDefSearcheAdapter( this,grammarDefDb.getWordsByEntry(newText) );
        recyclerView.setAdapter(adapter);
    }
}
