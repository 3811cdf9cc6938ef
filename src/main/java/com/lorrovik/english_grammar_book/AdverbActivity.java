/*
 * Shows the adverb entries from adverbsDatabase in a RecyclerView, with a banner ad and a search
 * box in the toolbar. Each keystroke in the search box calls populateAdapter, which filters
 * getAdverbs into a MatrixCursor for the suggestion dropdown. Clicking a suggestion submits its
 * text. A submit calls setAdapter, which replaces the list with the results of getWordsByAdverb.
 * onCreateOptionsMenu depends on mAdapter and adverbsDatabase, which onCreate builds first.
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
import com.lorrovik.english_grammar_book.adverbs.adverbsDatabase;
import com.lorrovik.english_grammar_book.adverbs.adverbsSearcheAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdverbActivity extends AppCompatActivity {
    /**
     * Drives the search suggestion dropdown; populateAdapter swaps in a new cursor on each query
     * change.
     */
    private SimpleCursorAdapter mAdapter;
    AdView adView;
    adverbsDatabase adverbsDatabase ;

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    adverbsSearcheAdapter adapter;
    /**
     * Reassigned from the database on every query change before it is read, so the initial empty
     * list is never used.
     */
    List<String> suggesList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adverb);
        // Initializes the ads SDK with the app ID from resources before the banner below requests
        // an ad.
        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView =  findViewById(R.id.adAVview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Making the toolbar the action bar lets the search item inflated in onCreateOptionsMenu
        // appear in it.
        setSupportActionBar(findViewById(R.id.toolbarsearchAstuce));
        final String[] from = new String[] {"suggestion"};
        final int[] to = new int[] { android.R.id.text1 };
        // The adapter starts with no cursor, and populateAdapter supplies one on every keystroke.
        // The column name "suggestion" must match the MatrixCursor columns and the lookup in
        // onSuggestionClick.
        mAdapter = new SimpleCursorAdapter(AdverbActivity.this,R.layout.search_row_adapter, null, from, to, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        recyclerView= findViewById(R.id.adverbLv);
        layoutManager= new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adverbsDatabase = new adverbsDatabase(AdverbActivity.this);
        // The list starts with every entry from getadverbModel, before any search narrows it.
        adapter = new adverbsSearcheAdapter(AdverbActivity.this,adverbsDatabase.getadverbModel());
        recyclerView.setAdapter(adapter);
        adapter = new adverbsSearcheAdapter(AdverbActivity.this,adverbsDatabase.getadverbModel());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The SearchView is the action view of the action_search item from menu_search.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSuggestionsAdapter(mAdapter);
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true consumes the highlight event, so moving through suggestions does
                // not rewrite the query text.
                return true;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // CursorAdapter.getItem moves the current cursor to the clicked row and returns
                // that cursor, so the read below gets the clicked suggestion.
                Cursor cursor = (Cursor) mAdapter.getItem(position);
                String txt = cursor.getString(cursor.getColumnIndex("suggestion"));
                // Passing true submits the query, so onQueryTextSubmit runs setAdapter with the
                // chosen word.
                searchView.setQuery(txt,true);


                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setAdapter(query);
                // Returning false leaves the SearchView's default submit handling in place after
                // the list is replaced.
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


    /**
     * Case-insensitive substring filter, rebuilt from scratch on every call. For example, the
     * query "LY" against ["Quickly", "Often"] yields the single row (0, "Quickly"). An empty query
     * matches every entry, because contains("") is always true. The _ID column is required by
     * CursorAdapter. Using the list index as the _ID keeps IDs unique even when two entries share
     * the same text.
     */
    private void populateAdapter(String query) {
        suggesList=adverbsDatabase.getAdverbs();
        final MatrixCursor c = new MatrixCursor(new String[]{ BaseColumns._ID, "suggestion" });
        for (int i=0; i<suggesList.size(); i++) {
            if (suggesList.get(i).toLowerCase().contains(query.toLowerCase()))
                c.addRow(new Object[] {i, suggesList.get(i)});
        }
        // changeCursor also closes the previous cursor, so each keystroke's cursor is released
        // when the next one arrives.
        mAdapter.changeCursor(c);
    }

    /**
     * Swaps in a new adapter holding only the rows getWordsByAdverb returns. The full list comes
     * back only through a new query.
     */
    private void setAdapter(String query) {
        // The query goes to getWordsByAdverb exactly as typed, with no lowercasing, unlike the
        // suggestion filter.
        adapter = new adverbsSearcheAdapter(AdverbActivity.this,adverbsDatabase.getWordsByAdverb(query));
        recyclerView.setAdapter(adapter);

    }
}
