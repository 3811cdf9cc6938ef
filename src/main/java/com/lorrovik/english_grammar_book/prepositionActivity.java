/*
 * onCreate builds the screen in order: a banner ad, the toolbar, a suggestions adapter with no
 * cursor, and a RecyclerView filled from getprepositionModel(). onCreateOptionsMenu then wires the
 * SearchView so that keystrokes go to populateAdapter, a tapped suggestion is written back and
 * submitted, and a submit goes to setAdapter. mAdapter, recyclerView and prepositionDatabase are
 * the state these callbacks share; Android creates the options menu after onCreate, so all three
 * are set by then.
 */
package com.lorrovik.english_grammar_book;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorrovik.english_grammar_book.preposition.prepositionDatabase;
import com.lorrovik.english_grammar_book.preposition.prepositionSearcheAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the prepositions with a toolbar search: typing filters suggestions from getPrepositions(),
 * and submitting reloads the list with getWordsByPreposition().
 */
public class prepositionActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    prepositionSearcheAdapter adapter;
    prepositionDatabase prepositionDatabase;
    AdView adView;
    AdView mAdView;
    private SimpleCursorAdapter mAdapter;
    List<String> suggesList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preposition);
        // The AdMob ID is read from a string resource rather than stored in the class.
        MobileAds.initialize(this, getResources().getString(R.string.AdMob_ID));
        adView = findViewById(R.id.adPRview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbarsearchAstuce);
        setSupportActionBar(toolbar);
        // The "suggestion" column name here must match the one populateAdapter writes and
        // onSuggestionClick reads.
        final String[] from = new String[]{"suggestion"};
        final int[] to = new int[]{android.R.id.text1};
        // A null cursor means the suggestion list is empty until populateAdapter supplies one.
        mAdapter = new SimpleCursorAdapter(this, R.layout.search_row_adapter, null, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        recyclerView = findViewById(R.id.prepositionLv);
        layoutManager = new LinearLayoutManager(prepositionActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        prepositionDatabase = new prepositionDatabase(this);
        adapter = new prepositionSearcheAdapter(this, prepositionDatabase.getprepositionModel());
        recyclerView.setAdapter(adapter);
        adapter = new prepositionSearcheAdapter(this, prepositionDatabase.getprepositionModel());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSuggestionsAdapter(mAdapter);
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {

            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning true keeps the SearchView from rewriting its query while the user
                // moves through suggestions with the keyboard.
                return true;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // getItem returns the adapter's cursor positioned on the tapped row, so the column
                // read gives that row's text.
                Cursor cursor = (Cursor) mAdapter.getItem(position);
                String sugest = cursor.getString(cursor.getColumnIndex("suggestion"));
                // true submits the text at once, which runs onQueryTextSubmit and so setAdapter.
                searchView.setQuery(sugest, true);
                return true;
            }
        });
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        setAdapter(s);
                        // Returning false also lets the SearchView run its own default submit
                        // handling.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        populateAdapter(s);
                        return false;
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Filters getPrepositions() case-insensitively by substring on every keystroke; an empty query
     * keeps all entries, and a query with no match yields an empty cursor.
     */
    private void populateAdapter(String query) {
        // The whole list is fetched from the database again on every call.
        suggesList = prepositionDatabase.getPrepositions();
        final MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID, "suggestion"});
        for (int i = 0; i < suggesList.size(); i++) {
            if (suggesList.get(i).toLowerCase().contains(query.toLowerCase()))
                c.addRow(new Object[]{i, suggesList.get(i)});
        }
        // changeCursor closes the cursor it replaces, so only the newest filter result stays open.
        mAdapter.changeCursor(c);
    }

    /**
     * Shows only the rows getWordsByPreposition returns for the submitted query, swapping out the
     * current adapter.
     */
    private void setAdapter(String query) {
        // The new adapter is built over the query result alone, so the list keeps showing only
        // these rows until the next submit.
        adapter = new prepositionSearcheAdapter(this, prepositionDatabase.getWordsByPreposition(query));
        recyclerView.setAdapter(adapter);

    }
}
